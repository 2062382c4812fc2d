// Stand-in for Material 3's Surface: a container with a background colour that provides the
// matching content colour. A null modifier fills the parent (the screen's root surface).
package unnamed;

import android.widget.LinearLayout;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(UiModifier modifier, Object shape, long color, long contentColor, float elevation,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        Palette palette = (Palette) composer.consume(ColorLocal.local);
        LinearLayout view = new LinearLayout(composer.context);
        view.setOrientation(LinearLayout.VERTICAL);
        composer.openNode(view);
        Modifiers.apply(view, new Modifiers.Background(modifier != null ? modifier : SizeModifiers.fillSize, color, 0f, 16L));
        long onColor = contentColor != 0L && contentColor != 16L ? contentColor
                : color == palette.background ? palette.onBackground : palette.onSurface;
        composer.provide(ColorLocal.content, onColor, () -> content.invoke(composer, 0));
        composer.end(true);
    }
}
