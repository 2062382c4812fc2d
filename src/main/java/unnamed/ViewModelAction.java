package unnamed;

import java.io.File;

/**
 * A button action on the view model, picked by tag: 0 reset the touch layout, 1 rescan the games,
 * 2 go back to the default games folder, 4 back up the save
 * folders, 5 reload the save lists, 6 reset the gamepad mapping, 9 remove the crash note.
 */
public final class ViewModelAction implements EmptyTapListener {
    public final GameLibraryViewModel viewModel;
    public final int tag;

    public ViewModelAction(GameLibraryViewModel viewModel, int tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        GameLibraryViewModel vm = this.viewModel;
        switch (tag) {
            case 0:
                vm.setVideoPresentation(new TouchLayout(0f, false, 31));
                break;
            case 1:
                Launcher.launch(vm.scope, null, new ScanBlock(vm, null, 2), 3);
                break;
            case 2:
                vm.runTask(null, message -> vm.status.setValue(message));
                break;
            case 4: {
                String message;
                try {
                    File zip = SaveLocations.backup(vm.context);
                    message = "Backup dibuat: " + zip.getName();
                    AppLog.INSTANCE.info(message);
                } catch (Throwable e) {
                    AppLog.INSTANCE.error("Backup gagal", e);
                    message = "Backup gagal: " + e.getMessage();
                }
                vm.refreshFileLists();
                vm.status.setValue(message);
                break;
            }
            case 5:
                vm.refreshFileLists();
                break;
            case 6:
                vm.setGamepadConfig(new GamepadConfig());
                break;
            case 9:
                RunState.clear(vm.context);
                vm.runState.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
