// Stand-in for a Compose UI rulers lambda; compile shape for ButtonRenderLambda id 2.
package unnamed;

public final class RulersLambda {
    public RulersLambda(int kind) {
    }
}
