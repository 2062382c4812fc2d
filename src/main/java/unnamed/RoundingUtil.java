package unnamed;

/** Pad maths. */
public final class RoundingUtil {
    /**
     * A stick deflection in -1..1 to the pad's analog value, on the 0..32767 scale the triggers
     * use; zero or negative gives 0 (released).
     */
    public static int round(float value) {
        return Math.round(Math.max(0.0f, Math.min(value, 1.0f)) * 32767.0f);
    }

    /** A packed colour with its alpha multiplied by alpha (library role, for TextStyleUtil). */
    public static long applyAlpha(long color, float alpha) {
        return ColorMath.modulateAlpha(color, alpha);
    }

    /** The owner tag (R.id.view_tree_view_model_store_owner) on view or its nearest ancestor that has one, or null. */
    public static Object findViewModelStoreOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.milalia.naruto5.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
