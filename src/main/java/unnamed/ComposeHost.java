/*
 * Forwards every dispatch call, arguments unchanged, to the delegate's V method.
 */
package unnamed;

public final class ComposeHost extends l4 {
    
    public final si0 delegate = new si0();
    
    public final void dispatch(o8 input, zx0 state, ip0 params, qi0 chain) {
        delegate.V(input, state, params, chain);
    }
}
