// Compile-only stand-in for a Compose internal base (ComposeHost) that also holds
// modifier helpers ComposeLambda calls.
package unnamed;

public class l4 {
    public static UiModifier v(UiModifier modifier, jj0 padding) {
        return modifier;
    }
}
