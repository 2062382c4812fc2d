/*
 * Adapts a source into a Kotlin Sequence: kind 0 builds a fresh SequenceIterator over this
 * wrapper, and any other kind returns source itself as the iterator on every call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public IterableWrapper(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    public final int kind;
    public final Object source;
    @Override
    public final Iterator iterator()
    {
        return switch (this.kind) {
            case 0 -> new SequenceIterator(this);
            default -> (Iterator) (this.source);
        };
    }
}
