// Compile-only stand-in for the Compose owner PointerResetTask resets (its state: a flag
// and two packed longs).
package unnamed;

public class q90 {
    public final State state = new State();

    public State getState() {
        return state;
    }

    public static class State {
        public boolean e;
        public long start;
        public long end;
    }
}
