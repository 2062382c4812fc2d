// Compile-only stand-in for Compose foundation's ValueInsets (a mutable insets value).
package unnamed;

public class InsetsState {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
