// Stand-in for kotlin-stdlib's list extension functions under a second name the code uses (CollectionUtils' members).
package unnamed;

public final class ListUtil extends CollectionUtils {
    private ListUtil() {}
}
