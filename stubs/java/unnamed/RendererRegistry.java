// Stand-in for AndroidX activity's EdgeToEdge statics: the default navigation-bar scrims and the
// per-API implementation chosen once.
package unnamed;

public final class RendererRegistry {
    public static final int DEFAULT_MIN = 0xE6FFFFFF;
    public static final int DEFAULT_MAX = 0x801B1B1B;
    public static DefaultWindowAttacher attacher;
}
