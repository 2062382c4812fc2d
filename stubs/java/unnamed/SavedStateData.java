// Compile-only stand-in for lifecycle's SavedStateHandle (its restored values).
package unnamed;

public final class SavedStateData {
    public StateMap values;
}
