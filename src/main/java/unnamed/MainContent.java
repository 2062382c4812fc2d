package unnamed;

import com.milalia.naruto5.ui.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * The page of the selected tab, under the status line (vm.status, closable) and the progress bar
 * shown while vm.busy. Each page has its own group, so its remembered values stay its own. The
 * produced states hold an InitialValue until loaded.
 */
public final class MainContent implements Function2<Object, Object, Object> {
    public final GameLibraryViewModel vm;
    public final MainActivity activity;
    /** StateProducer 2: the last lines of the log file. */
    public final ProducedState logFileLines;
    /** LambdaBlock 11: the installed BIOS. */
    public final ProducedState bios;
    /** StateProducer 0: the installed drivers. */
    public final ProducedState drivers;
    /** StateProducer 1: the recent log lines. */
    public final ProducedState logLines;
    public final ViewModelInstance tab;
    public final int kind;

    public MainContent(GameLibraryViewModel vm, MainActivity activity, ProducedState logFileLines, ProducedState bios,
            ProducedState drivers, ProducedState logLines, ViewModelInstance tab, int kind) {
        this.vm = vm;
        this.activity = activity;
        this.logFileLines = logFileLines;
        this.bios = bios;
        this.drivers = drivers;
        this.logLines = logLines;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Layouts.column(SizeModifiers.fillSize, 0f, c);
        String status = (String) vm.status.getValue();
        if (status != null) {
            MessageViews.messageBar(status, "Tutup", ClickUtils.tap(() -> vm.status.setValue(null)), c);
        }
        if (Boolean.TRUE.equals(vm.busy.getValue())) ProgressViews.linear(null, c);
        int page = (Integer) tab.getValue();
        c.startReplaceableGroup(1000 + page);
        switch (page) {
            case 0:
                HomePage.render(vm, activity, bios, c);
                break;
            case 1:
                GraphicsPage.render(vm, activity, drivers, c);
                break;
            case 2:
                ControlsPage.render(vm, activity, c);
                break;
            case 3:
                SavesPage.render(vm, activity, c);
                break;
            case 4:
                LogPage.render(vm, activity, logLines, logFileLines, c);
                break;
            default:
                InfoPage.render(c);
                break;
        }
        c.endReplaceableGroup(false);
        c.end(true);
        return UnitValue.INSTANCE;
    }
}
