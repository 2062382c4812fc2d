/*
 * Lookup from ThemeMode ordinal to switch case: ordinal 1 gives 1, ordinal 0 gives 2, and any
 * other ordinal gives 0.
 */
package unnamed;

public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ThemeOption;

    static {
        int[] map = new int[ThemeMode.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThemeOption = map;
    }
}
