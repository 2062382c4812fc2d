package unnamed;

import java.util.ArrayList;

/**
 * Groups entries into an immutable map. A single match is stored as is, and several matches are
 * collected into a ValueList in encounter order.
 */
public final class MapBuilder implements EmptyTapListener {
    public final EntryHolder source;

    public MapBuilder(EntryHolder source) {
        this.source = source;
    }

    @Override
    public final Object build() {
        EntryHolder entries = this.source;
        ArrayList holders = entries.entries;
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
            int index2 = result.indexOf(identifier);
            boolean exists = index2 >= 0;
            Object oldValue = exists ? result.values[index2] : null;
            // A null stored value counts as absent, so the new holder overwrites it.
            if (oldValue != null) {
                if (oldValue instanceof ValueList) {
                    ValueList multi = (ValueList) oldValue;
                    multi.add(value);
                    value = multi;
                } else {
                    Object[] emptyArray = EmptyArrays.EMPTY;
                    // Two holders with index 2 and no key give {2 -> ValueList[a, b]}.
                    ValueList multi2 = new ValueList(2);
                    multi2.add(oldValue);
                    multi2.add(value);
                    value = multi2;
                }
            }
            if (exists) {
                result.values[index2] = value;
            } else {
                // A negative index encodes the insertion point as its complement.
                result.keys[~index2] = identifier;
                result.values[~index2] = value;
            }
        }
        return new ImmutableMap(result);
    }
}
