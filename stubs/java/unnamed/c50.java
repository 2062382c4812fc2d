// Compile-only stand-in for kotlin's Lambda(arity) (the served class, own name; PointerResetTask).
package unnamed;

public abstract class c50 extends kotlin.jvm.internal.Lambda<Object> {
    public c50(int arity) {
        super(arity);
    }
}
