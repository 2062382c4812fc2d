// Compile-only stand-in for Compose UI's ModifierNodeElement (ColorTokenElement; same role as NodeElement).
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
