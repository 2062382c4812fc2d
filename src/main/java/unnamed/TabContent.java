package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The tab items: kind 1 in the side rail (wide screens), kind 0 in the bottom bar. A tap selects
 * the tab's page.
 */
public final class TabContent implements Function3<Object, Object, Object, Object> {
    /** Tab labels, by tab index. */
    public static final String[] LABELS = {"Beranda", "Grafis", "Kontrol", "Save", "Log", "Info"};
    public final ViewModelInstance tab;
    public final int kind;

    public TabContent(ViewModelInstance tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object selected = tab.getValue();
        for (int i = 0; i < LABELS.length; i++) {
            int index = i;
            NavigationViews.item(selected.equals(index), ClickUtils.tap(() -> tab.setValue(index)), LABELS[i], kind == 1, c);
        }
        return UnitValue.INSTANCE;
    }
}
