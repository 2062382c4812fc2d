package unnamed;

import java.util.Comparator;

/**
 * Game list order (kind 8 for a folder scan, 9 for a SAF tree): best sort weight first, then by
 * title.
 */
public final class EntryComparators implements Comparator {
    public final int kind;

    public EntryComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        GameEntry first = (GameEntry) a;
        GameEntry second = (GameEntry) b;
        int byWeight = Integer.compare(CoreSupport.sortKey(second), CoreSupport.sortKey(first));
        return byWeight != 0 ? byWeight : String.CASE_INSENSITIVE_ORDER.compare(first.title, second.title);
    }
}
