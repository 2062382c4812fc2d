// Compile-only stand-in for Compose's fixed boolean state (ImmutableBool).
package unnamed;

public final class FixedFlagState implements FlagState {
    public final boolean value;

    public FixedFlagState(boolean value) {
        this.value = value;
    }
}
