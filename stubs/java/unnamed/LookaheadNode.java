// Compile-only stand-in for Compose UI's LookaheadDelegate (offset = packed int position).
package unnamed;

public abstract class LookaheadNode extends MeasuredNode {
    public long offset;
}
