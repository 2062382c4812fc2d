// Compile-only stand-in for an obfuscated Compose colour set ComposeLambda kind 2 reads.
package unnamed;

public class me0 {
    public long c;
}
