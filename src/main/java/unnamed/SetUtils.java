package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Three unrelated roles under one name: setOf, the settings parser entry (see GfxParser), and the
 * base type of the system-bar controllers, which hands on to the platform's
 * WindowInsetsController (API 30+) or the older system-UI flags.
 */
public class SetUtils {
    public final Window window;
    /** 1 = API 30+ insets controller, 0 = system-UI visibility flags. */
    public final int mode;

    public SetUtils(Window window, int mode) {
        this.window = window;
        this.mode = mode;
    }

    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    public static EmulatorSettings parseSettings(String text) {
        return GfxParser.parse(text);
    }

    /** Compile-only stand-in for the library suspend function SuspendCollectStateMachine resumes. */
    public static Object runSuspend(Object a, Object b, long c, Object d, SuspendCollectStateMachine continuation) {
        throw new UnsupportedOperationException();
    }

    private static final int LEGACY_HIDE = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    public void hideSystemBars() {
        if (mode == 1 && Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().hide(WindowInsets.Type.systemBars());
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LEGACY_HIDE);
        }
    }

    public void showSystemBars() {
        if (mode == 1 && Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().show(WindowInsets.Type.systemBars());
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~LEGACY_HIDE);
        }
    }

    /** Bars hidden in fullscreen come back for a while on a swipe from the edge. */
    public void setTransientBarsBehavior() {
        if (mode == 1 && Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void configureSystemBars() {
        setTransientBarsBehavior();
    }
}
