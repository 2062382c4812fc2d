// Stand-in for Compose foundation's FillElement (fillMaxWidth/Height/Size).
package unnamed;

/**
 * No fill fraction, unlike FillElement.
 */
public final class FillModifier extends UiModifier {
    final boolean width;
    final boolean height;

    FillModifier(UiModifier prev, boolean width, boolean height) {
        super(prev);
        this.width = width;
        this.height = height;
    }
}
