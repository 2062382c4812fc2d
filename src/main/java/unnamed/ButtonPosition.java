package unnamed;

/** Where one pad control sits: centre as fractions of the view, its own scale and whether it is shown. */
public final class ButtonPosition {
    public final float x;
    public final float y;
    public final float scale;
    public final boolean visible;

    public ButtonPosition(float x, float y, float scale, boolean visible) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.visible = visible;
    }

    public ButtonPosition(float x, float y) {
        this(x, y, 1.0f, true);
    }

    /** Mask bits 1 x, 2 y, 4 scale, 8 visible; a set bit keeps the old value. */
    public static ButtonPosition copy(ButtonPosition p, float x, float y, float scale, boolean visible, int mask) {
        return new ButtonPosition((mask & 1) != 0 ? p.x : x, (mask & 2) != 0 ? p.y : y,
                (mask & 4) != 0 ? p.scale : scale, (mask & 8) != 0 ? p.visible : visible);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ButtonPosition))
            return false;
        ButtonPosition that = (ButtonPosition) obj;
        return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0
                && Float.compare(scale, that.scale) == 0 && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(scale)) * 31 + Boolean.hashCode(visible);
    }
}
