// Compile-only stand-in for a Compose holder ComposeLambda kind 1 reads.
package unnamed;

public class w61 {
    public Object j;
}
