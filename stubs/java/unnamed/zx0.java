// Compile-only stand-in for a Compose state (ComposeHost, RunnableTask kind 5).
package unnamed;

public class zx0 {
    public int t;

    public void a(int value) {
    }

    public int c(RowParent parent) {
        return 0;
    }
}
