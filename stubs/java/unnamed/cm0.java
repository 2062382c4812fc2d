// Compile-only stand-in for the Compose scope PointerResetTask reads its callback from.
package unnamed;

public class cm0 {
    public Holder e;

    public static class Holder {
        public kotlin.jvm.functions.Function1 d() {
            return null;
        }
    }
}
