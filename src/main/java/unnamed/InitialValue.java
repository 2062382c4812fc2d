package unnamed;

/**
 * The value of a produced state (MainActivity.renderContent) until its producer has run: "not
 * loaded yet". The kind tells the four states apart.
 */
public final class InitialValue {
    public final int kind;

    public InitialValue(int kind) {
        this.kind = kind;
    }
}
