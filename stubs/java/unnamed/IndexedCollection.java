// Compile-only stand-in for a kotlin read-only indexed list (ArrayOrListIterator kind 0).
package unnamed;

public interface IndexedCollection {
    int size();

    Object get(int index);
}
