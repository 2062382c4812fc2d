// Compile-only stand-in for the Compose animation holder whose state SpanLayoutFunction reads.
package unnamed;

public class StateContainer {
    public ReadableState state;
}
