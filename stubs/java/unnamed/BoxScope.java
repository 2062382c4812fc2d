// Compile-only stand-in for Compose foundation's BoxScope (ComposeLambda's last kind).
package unnamed;

public class BoxScope {
}
