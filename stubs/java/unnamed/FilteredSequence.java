// Stand-in for kotlin-stdlib's FilteringSequence (Sequence.filter) under the name the code uses.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of sequence the predicate accepts. */
public final class FilteredSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 predicate;

    public FilteredSequence(Sequence sequence, Function1 predicate, int mask) {
        this.sequence = sequence;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.filter(sequence, predicate).iterator();
    }
}
