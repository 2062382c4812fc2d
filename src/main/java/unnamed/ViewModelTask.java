package unnamed;

/**
 * runTask's block: stores value as the games source (a folder path or a SAF tree Uri; null goes
 * back to the default folder), scans it and hands the outcome to the handler.
 */
public final class ViewModelTask extends SuspendBlock {
    public final GameLibraryViewModel vm;
    public final String value;
    public final ResultHandler handler;

    public ViewModelTask(GameLibraryViewModel vm, String value, ResultHandler handler, Resumable completion, int arity) {
        super(arity, completion);
        this.vm = vm;
        this.value = value;
        this.handler = handler;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new ViewModelTask(vm, this.value, handler, completion, arity);
    }

    @Override
    public Object invokeSuspend(Object result) {
        vm.settings.writeFileText("gameSource", value);
        ScanBlock.scan(vm);
        ScanResult scan = (ScanResult) vm.scanResult.getValue();
        handler.onResult(scan.error != null ? scan.error : "Dipindai " + scan.source + ": " + scan.games.size() + " game");
        return UnitValue.INSTANCE;
    }
}
