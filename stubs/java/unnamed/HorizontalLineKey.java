// Compile-only stand-in for Compose UI's HorizontalAlignmentLine.
package unnamed;

public class HorizontalLineKey extends LineKey {
    public HorizontalLineKey(Function2 merge) {
        super(merge);
    }
}
