// Stand-in for Compose UI's Constraints value class (compile shape; ButtonRenderLambda, SpanLayoutFunction).
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
