/*
 * Builds a modifier node carrying the default color token, Tokens.Default, and keeps an existing
 * node in step with it. The element holds no state, so all instances compare equal and hash alike.
 * update does work only when the node's token differs from the default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ColorTokenElement extends ModifierNodeElement {
    @Override
    public final ModifierNode create() {
        TokenColor tokenColor = Tokens.Default;
        ColorTokenNode colorTokenNode = new ColorTokenNode(SharedComposables.nodeDefaults);
        colorTokenNode.tokenColor = tokenColor;
        return colorTokenNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No fields are compared, so any two ColorTokenElement instances are equal; hashCode stays
        // consistent with this by depending only on the shared default.
        if (!(obj instanceof ColorTokenElement)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ColorTokenNode colorTokenNode = (ColorTokenNode) modifierNode;
        TokenColor tokenColor = Tokens.Default;
        if (colorTokenNode.tokenColor != tokenColor) {
            colorTokenNode.tokenColor = tokenColor;
            WindowInsetsHolder windowInsetsHolder = colorTokenNode.insetsHolder;
            if (windowInsetsHolder != null) {
                InsetsValue current = windowInsetsHolder.currentInsets;
                // Insets are copied and onInsetsChanged is fired only if the node has a holder and
                // the holder's current value differs from the stored one.
                if (!Intrinsics.areEqual(current, colorTokenNode.insets)) {
                    colorTokenNode.insets = current;
                    colorTokenNode.onInsetsChanged();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return Tokens.Default.hashCode();
    }

    public ColorTokenElement() {}
}
