// Stand-in for kotlin.collections.EmptyList (emptyList()) under a second name: an EmptyList.
package unnamed;

public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {}
}
