package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Kind 0 yields entries, kind 1 keys from map.keysArray, and any other kind values from
 * map.valuesArray, all over indices below map.length.
 */
public final class IndexedIterator extends BuilderMapIterator implements Iterator, KMutableIterator{
    
    public final int kind;
    
    public IndexedIterator(BuilderMap builder, int kind){
        super(0);
        this.kind = kind;
        map = builder;
        // lastIndex = -1 means no element has been returned yet.
        lastIndex = -1;
        expectedModCount = builder.modCount;
        initNext();
    }
    
    @Override
    public final Object next(){
        switch (kind) {
            case 0: {
                checkForComodification();
                if(index < map.length){
                    // lastIndex records the index just returned, and index moves past it before
                    // initNext() runs again.
                    lastIndex = index++;
                    Object entry = new BuilderMapEntry(map, lastIndex);
                    initNext();
                    return entry;
                }
                // Past the end ErrorReporter.reportEmpty() is called; null is returned only if that call returns.
                ErrorReporter.reportEmpty();
                return null;
            }
            case 1: {
                checkForComodification();
                if(index < map.length){
                    lastIndex = index++;
                    Object key = map.keysArray[lastIndex];
                    initNext();
                    return key;
                }
                ErrorReporter.reportEmpty();
                return null;
            }
            default: {
                checkForComodification();
                if(index < map.length){
                    lastIndex = index++;
                    Object value = map.valuesArray[lastIndex];
                    initNext();
                    return value;
                }
                ErrorReporter.reportEmpty();
                return null;
            }
        }
    }
}
