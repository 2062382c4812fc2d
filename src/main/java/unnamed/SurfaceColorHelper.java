package unnamed;

import android.view.Surface;

/** API 30+: tells the system the game surface renders at a fixed 60 fps. */
public final class SurfaceColorHelper {
    private SurfaceColorHelper() {}

    public static void configure(Surface surface) {
        surface.setFrameRate(60f, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
    }
}
