// Compile-only stand-in for Compose constants ComposeLambda reads (p: the row's vertical
// alignment; f: the box's alignment).
package unnamed;

public final class t2 {
    private t2() {}

    public static Object f;

    public static VerticalAlignment p;
}
