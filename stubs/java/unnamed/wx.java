// Compile-only stand-in for an obfuscated Compose Composer under its obfuscated name (ComposeLambda, RunnableTask kind 4): O = shouldExecute,
// R = skipToGroupEnd, L = rememberedValue, f0 = updateRememberedValue, f = changed, l = currentLocals,
// Y = startNode, k = createNode, i0 = useNode, p = end, S = inserting.
package unnamed;

public class wx {
    public boolean S;
    public HostState M;
    public HostCoordinates G;
    public int[] o;
    public ReusableState v;

    public boolean O(int forceBit, boolean changed) {
        return changed;
    }

    public void R() {
    }

    public Object L() {
        return hi.a;
    }

    public void f0(Object value) {
    }

    public boolean f(Object value) {
        return true;
    }

    public gl0 l() {
        return null;
    }

    public void Y() {
    }

    public void k(ui factory) {
    }

    public void i0() {
    }

    public void p(boolean isNode) {
    }
}
