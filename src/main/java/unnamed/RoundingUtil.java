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
}
