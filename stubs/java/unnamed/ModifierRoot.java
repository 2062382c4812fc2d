// Stand-in for Compose UI's empty Modifier.
package unnamed;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot instance = new ModifierRoot();

    private ModifierRoot() {
        super(null);
    }
}
