// Compile-only stand-in for the Compose delegate ComposeHost forwards to.
package unnamed;

public class si0 {
    public void V(o8 input, zx0 state, ip0 params, qi0 chain) {
    }
}
