// Stand-in for Compose UI's LocalConfiguration (the host's android.content.res.Configuration).
package unnamed;

public final class ConfigurationLocals {
    public static final LocalKey CONFIGURATION = new LocalKey(null);
}
