/*
 * Iterates a flat array that holds keys and values in alternating slots, and yields entries, keys
 * or values depending on kind. Each next() call reads from the inherited index and array, then
 * advances index by 2.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayIteratorBase {
    public final int kind;
    public ArrayMapIterator(final int kind) {
        super();
        this.kind = kind;
    }
    // Kunci dan nilai disimpan berurutan dalam satu array
    @Override
    public final Object next() {
        // kind 0 yields entry objects, 1 yields keys and any other value yields values; with index
        // 4 the key is array[4], the value is array[5], and index becomes 6.
        return switch (this.kind) {
            case 0 -> {
                final int position = this.index;
                this.index = position + 2;
                Object[] entries = this.array;
                yield new ArrayMapEntry(0, entries[position], entries[position + 1]);
            }
            case 1 -> {
                final int position = this.index;
                this.index = position + 2;
                yield (this.array[position]);
            }
            default -> {
                final int position = this.index;
                this.index = position + 2;
                yield (this.array[position + 1]);
            }
        };
    }
}
