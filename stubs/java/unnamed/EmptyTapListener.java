// Stand-in for kotlin's Function0 under the names the code calls it by: invoke() (the app and
// InitOnceLazy), build() (MapBuilder's override) and onTap() (PadEditorView).
package unnamed;

public interface EmptyTapListener {
    default Object invoke() {
        return build();
    }

    default Object build() {
        throw new AbstractMethodError();
    }

    default void onTap() {
        invoke();
    }
}
