// Compile-only stand-in for an obfuscated Compose internal base (ComposeHost) that also holds
// modifier helpers ComposeLambda calls.
package unnamed;

public class l4 {
    public static wb0 u(wx composer, wb0 modifier) {
        return modifier;
    }

    public static wb0 v(wb0 modifier, jj0 padding) {
        return modifier;
    }
}
