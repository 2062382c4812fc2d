// Compile-only stand-in for the Compose runtime's derivedStateOf (StyledTextPaint).
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {}

    public static ReadableState derivedState(ShaderProducer producer) {
        return producer;
    }
}
