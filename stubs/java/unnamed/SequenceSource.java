// Compile-only stand-in for kotlin.sequences.Sequence (served, own name; IterableWrapper).
package unnamed;

public interface SequenceSource extends kotlin.sequences.Sequence {
}
