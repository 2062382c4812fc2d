// Stand-in for the Compose runtime's composableLambda() and produceState().
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block, true);
    }

    /**
     * A state that starts at initial; producer runs once, off the main thread, with the state as
     * its argument, and sets the value. The run is cancelled when the caller leaves.
     */
    public static ProducedState produceState(Object initial, ValueAction producer, Composer composer) {
        Object held = composer.rememberedValue();
        if (held instanceof ProducedState) return (ProducedState) held;
        ProducedState state = new ProducedState(initial, producer, composer.host.scope);
        composer.updateRememberedValue(state);
        state.refresh();
        return state;
    }
}
