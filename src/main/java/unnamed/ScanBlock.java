package unnamed;

/**
 * Scan on open (and "Pindai ulang"): with busy shown, imports the BIOS files found in the games
 * folder, scans the games, filters them for the search and rebuilds the save lists.
 */
public final class ScanBlock extends SuspendBlock {
    public final GameLibraryViewModel vm;

    public ScanBlock(GameLibraryViewModel vm, Resumable completion, int arity) {
        super(arity, completion);
        this.vm = vm;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new ScanBlock(vm, completion, arity);
    }

    @Override
    public Object invokeSuspend(Object result) {
        scan(vm);
        return UnitValue.INSTANCE;
    }

    public static void scan(GameLibraryViewModel vm) {
        vm.busy.setValue(Boolean.TRUE);
        try {
            BiosManager.scanBiosFiles(vm.context, vm.settings);
            GameLibraryViewModel.scanGames(vm);
            SearchBlock.filter(vm);
            vm.refreshFileLists();
        } finally {
            vm.busy.setValue(Boolean.FALSE);
        }
    }
}
