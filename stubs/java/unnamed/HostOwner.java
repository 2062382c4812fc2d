// Compile-only stand-in for a library owner of the fields RunnableTask kind 4 swaps.
package unnamed;

public class HostOwner {
    public HostState state;
    public HostCoordinates coordinates;
    public int[] layers;
    public ReusableState reusable;
}
