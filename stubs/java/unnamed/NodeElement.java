// Compile-only stand-in for Compose UI's ModifierNodeElement (SourceBinding).
package unnamed;

public abstract class NodeElement {
    public abstract Node create();

    public abstract void update(Node node);
}
