/*
 * Captures the arguments of one render call so they can be replayed as a two-argument callback.
 * invoke treats its first argument as the composer, ignores the second and computes change flags
 * with ChangedFlags.update(7). It then passes every stored field unchanged to
 * LayoutPainters.render and returns Unit. The five colors are raw long values forwarded in
 * constructor order, alongside the layout mode, text source, text scope and the two child
 * callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutPainter implements Function2 {

    public final LayoutMode layoutMode;

    public final long firstColor;

    public final long secondColor;

    public final long thirdColor;

    public final long fourthColor;

    public final long fifthColor;

    public final TextSource textSource;

    public final TextScope textScope;
    public final Function2 componentroot;
    public final Function2 componentStartAnimatedVisibility;

    public LayoutPainter(TextSource textSource, TextScope textScope, Function2 componentroot, Function2 componentStartAnimatedVisibility, LayoutMode layoutMode, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, int changed) {
        this.textSource = textSource;
        this.textScope = textScope;
        this.componentroot = componentroot;
        this.componentStartAnimatedVisibility = componentStartAnimatedVisibility;
        this.layoutMode = layoutMode;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ChangedFlags.update(7);
        LayoutPainters.render(this.textSource, this.textScope, this.componentroot, this.componentStartAnimatedVisibility, this.layoutMode, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
