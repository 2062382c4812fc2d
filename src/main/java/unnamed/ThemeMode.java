package unnamed;

/**
 * The launcher's theme choice, held by the view model's theme cell. Nothing sets it yet, so it
 * stays at initial, which follows the system's night mode.
 */
public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT;

    public static final ThemeMode initial = SYSTEM;
}
