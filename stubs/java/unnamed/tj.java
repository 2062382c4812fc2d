// Compile-only stand-in for an obfuscated library content-in-view node (RunnableTask kinds 1 and 2).
package unnamed;

public class tj {
    public long y;
    public o4 w;
    public boolean x;
    public ow v;

    public long D0(vo0 request, long size, long offset) {
        return 0L;
    }

    public long A0() {
        return 0L;
    }

    public static boolean B0(tj node, vo0 bounds, long a, long b, int mask) {
        return true;
    }

    public static Object z0(tj node, nb constraints, long offset) {
        return null;
    }
}
