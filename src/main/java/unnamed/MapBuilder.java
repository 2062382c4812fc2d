/*
 * Groups the entries of an EntryHolder into an immutable map in one pass. Each entry is keyed by
 * its index, or by a JoinedKey of index and key when a key is set. The first entry for a key is
 * stored as is, and later ones turn that slot into a ValueList that holds them in arrival order.
 */
package unnamed;

import java.util.ArrayList;

public final class MapBuilder implements EmptyTapListener {
    public final EntryHolder source;

    public MapBuilder(EntryHolder source) {
        this.source = source;
    }

    @Override
    public final Object build() {
        EntryHolder entries = this.source;
        ArrayList holders = entries.entries;
        // Capacity equals the entry count, since each entry adds at most one new key.
        ArrayMap result = new ArrayMap(holders.size());
        int holdersSize = holders.size();
        for (int i = 0; i < holdersSize; i++) {
            IndexedEntry holder = (IndexedEntry) holders.get(i);
            Object value = holder;
            int index = holder.index;
            Object key = holder.key;
            // Entries are grouped by index alone, or by index and key when a key is set.
            Object identifier = index;
            if (key != null) {
                identifier = new JoinedKey(index, holder.key);
            }
            int position = result.indexOf(identifier);
            boolean exists = position >= 0;
            Object oldValue = exists ? result.values[position] : null;
            // A key that is found with a null value is simply overwritten rather than turned into
            // a list. For example, entries a, b and c with index 0 and no key give a, then a
            // ValueList [a, b], then that same list with c appended.
            if (oldValue != null) {
                if (oldValue instanceof ValueList) {
                    ValueList multi = (ValueList) oldValue;
                    multi.add(value);
                    value = multi;
                } else {
                    ValueList multi = new ValueList(2);
                    multi.add(oldValue);
                    multi.add(value);
                    value = multi;
                }
            }
            if (exists) {
                result.values[position] = value;
            } else {
                // A negative index encodes the insertion point as its complement.
                result.keys[~position] = identifier;
                result.values[~position] = value;
            }
        }
        return new ImmutableMap(result);
    }
}
