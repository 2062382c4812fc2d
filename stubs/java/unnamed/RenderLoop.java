// Stand-in for AndroidX activity's SystemBarStyle: the bar colour in light and in dark mode.
package unnamed;

public final class RenderLoop {
    final int lightScrim;
    final int darkScrim;
    final ScheduleQueue detectDarkMode;

    public RenderLoop(int lightScrim, int darkScrim, ScheduleQueue detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
