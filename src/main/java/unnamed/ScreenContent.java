package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

/**
 * The frame around the page: the page with the side rail (wide screens, ContentLambda kind 2) or
 * above a bottom bar of the same tab items (narrow).
 */
public final class ScreenContent implements Function2<Object, Object, Object> {
    public final boolean isWide;
    public final PresentationState presentation;
    public final ComposableLambda page;
    public final ViewModelInstance tab;

    public ScreenContent(boolean isWide, PresentationState presentation, ComposableLambda page, ViewModelInstance tab) {
        this.isWide = isWide;
        this.presentation = presentation;
        this.page = page;
        this.tab = tab;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Layouts.column(SizeModifiers.fillSize, 0f, c);
        Layouts.column(SizeModifiers.weight(SizeModifiers.fillWidth, 1f), 0f, c);
        if (isWide) {
            new ContentLambda(2, this, tab).invoke(InnerPadding.ZERO, c, 0);
            // The rail row takes the whole content area.
            ViewGroup area = (ViewGroup) c.currentNode();
            View row = area.getChildAt(area.getChildCount() - 1);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            render(ModifierRoot.instance, c, 0);
        }
        c.end(true);
        if (!isWide) {
            NavigationViews.bottomBar(c);
            new TabContent(tab, 0).invoke(null, c, 0);
            c.end(true);
        }
        c.end(true);
        return UnitValue.INSTANCE;
    }

    /** Draws the page, taking the space the rail or bar leaves. */
    public void render(UiModifier modifier, Composer composer, int changed) {
        Layouts.column(SizeModifiers.weight(SizeModifiers.fillSize, 1f), 0f, composer);
        page.invoke(composer, 0);
        composer.end(true);
    }
}
