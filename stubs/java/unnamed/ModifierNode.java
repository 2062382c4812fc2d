// Compile-only stand-in for Compose UI's Modifier.Node under its second name (an alias of Node).
package unnamed;

public abstract class ModifierNode extends Node {
}
