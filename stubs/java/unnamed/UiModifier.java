// Stand-in for Compose UI's Modifier: a chain of elements, applied to a view as layout params,
// padding, background and click listener (see Modifiers).
package unnamed;

public class UiModifier {
    /** The element before this one (outer), or null. */
    final UiModifier prev;

    UiModifier(UiModifier prev) {
        this.prev = prev;
    }
}
