package unnamed;

/**
 * The selected page (TabState): a state cell holding the tab index (see TabContent.LABELS). It is
 * remembered with rememberSaveable, so the tab stays when the activity is recreated.
 */
public final class ViewModelInstance extends StateCell {
    public ViewModelInstance(int tab) {
        super(tab);
    }
}
