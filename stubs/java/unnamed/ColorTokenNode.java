// Compile-only stand-in for the Compose foundation insets-following node ColorTokenElement creates.
package unnamed;

public class ColorTokenNode extends ModifierNode {
    public final Object defaults;
    public TokenColor tokenColor;
    public WindowInsetsHolder insetsHolder;
    public InsetsValue insets;

    public ColorTokenNode(Object defaults) {
        this.defaults = defaults;
    }

    public void onInsetsChanged() {
    }
}
