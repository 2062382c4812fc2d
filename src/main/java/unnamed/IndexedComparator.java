/*
 * Compares two InstalledDriver objects by name, ignoring case, so a driver list sorts
 * alphabetically; arguments of another type throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Kind 13: installed drivers by name, ignoring case. */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((InstalledDriver) a).name.compareToIgnoreCase(((InstalledDriver) b).name);
    }
}
