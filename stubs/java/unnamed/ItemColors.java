// Compile-only stand-in for a Compose item colour set ComposeLambda kind 2 reads.
package unnamed;

public class ItemColors {
    public long indicatorColor;
}
