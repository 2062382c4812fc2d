package unnamed;

/**
 * Producers of the launcher's loaded values, run off the main thread with the produced state as
 * argument: kind 0 the installed Vulkan drivers (List of InstalledDriver), kind 1 the recent log
 * lines held in memory, kind 2 the last lines of the log file (both a List of String).
 */
public final class StateProducer implements ValueAction {
    public final GameLibraryViewModel vm;
    public final int kind;

    public StateProducer(GameLibraryViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        Object value;
        switch (kind) {
            case 0:
                value = DriverHelpers.listInstalledDrivers(vm.context);
                break;
            default:
                value = new ViewportTask(2, null, kind).invoke(vm.scope, null);
                break;
        }
        ((ProducedState) state).setValue(value);
        return UnitValue.INSTANCE;
    }
}
