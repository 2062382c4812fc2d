package unnamed;

/** Read by DriverHelpers before touching the drivers folder; nothing to set up. */
public final class DriverRegistry {
    public static final Object registered = kotlin.Unit.INSTANCE;

    private DriverRegistry() {}
}
