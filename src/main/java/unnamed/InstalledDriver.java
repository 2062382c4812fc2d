package unnamed;

import java.io.File;

/** A custom Vulkan driver unpacked under filesDir/drivers/<id>/ (meta.json names its library). */
public final class InstalledDriver {
    public final String id;
    public final String name;
    public final String version;
    public final String libraryName;
    public final File directory;

    public InstalledDriver(String id, String name, String version, String libraryName, File directory) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.libraryName = libraryName;
        this.directory = directory;
    }
}
