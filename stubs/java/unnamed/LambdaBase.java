// Compile-only stand-in for kotlin's Lambda(arity) (the served class, own name).
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
