// Compile-only stand-in for the Compose foundation insets-following node ColorTokenElement creates.
package unnamed;

public class ColorTokenNode extends ModifierNode {
    public TokenColor tokenColor;
    public WindowInsetsHolder insetsHolder;
    public InsetsValue insets;

    public ColorTokenNode(Object defaults) {
    }

    public void onInsetsChanged() {
    }
}
