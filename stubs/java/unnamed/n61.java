// Compile-only stand-in for a Compose constant holder ComposeLambda reads (the row's arrangement).
package unnamed;

public final class n61 {
    private n61() {}

    public static HorizontalArrangement c;
}
