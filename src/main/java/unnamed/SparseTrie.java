/*
 * A trie keyed by code points. insert walks qualifier's code points from matchIdx up to insertIdx,
 * creating any missing child nodes, and stores qualifier in the node reached at insertIdx. Each
 * new child map starts with room for one entry.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {
    
    public final SparseArray children;
    public TypefaceEmojiRasterizer value;
    
    public SparseTrie(int i) {
        this.children = new SparseArray(i);
    }
    
    public final void insert(TypefaceEmojiRasterizer qualifier, int matchIdx, int insertIdx) {
        int key = qualifier.getCodepointAt(matchIdx);
        
        SparseArray children = this.children;
        SparseTrie next;
        if(children == null){
            next = null;
        }
        else{
            next = (SparseTrie)children.get(key);
        }

        if (next == null) {
            next = new SparseTrie(1);
            children.put(qualifier.getCodepointAt(matchIdx), next);
        }

        // For example, indices 0 to 2 create or reuse three nested nodes, and the third one holds
        // qualifier.
        if (insertIdx > matchIdx) {
            next.insert(qualifier, matchIdx + 1, insertIdx);
        } else {
            next.value = qualifier;
        }
    }
}
