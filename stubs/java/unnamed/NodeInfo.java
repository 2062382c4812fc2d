// Compile-only stand-in for Compose UI's SemanticsNode (its configuration lookup).
package unnamed;

public final class NodeInfo {
    public Config config;

    /** Compose's SemanticsConfiguration. */
    public static final class Config {
        public Object getOrNull(PropertyKey key) {
            throw new UnsupportedOperationException();
        }
    }
}
