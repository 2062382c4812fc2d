package unnamed;

import java.io.File;

/** A BIOS file the core accepted, with the description, region name and "vX.YY" version it reported. */
public final class InstalledBios {
    public final File file;
    public final String description;
    public final String region;
    public final String version;

    public InstalledBios(File file, String description, String region, String version) {
        this.file = file;
        this.description = description;
        this.region = region;
        this.version = version;
    }
}
