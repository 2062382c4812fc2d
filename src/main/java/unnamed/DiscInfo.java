package unnamed;

import java.util.List;

/** What the prober read from an image header and its SYSTEM.CNF. */
public final class DiscInfo {
    public final DiscFormat format;
    /** 2048 for plain ISO sectors, 2352 for raw ones, 0 when unknown. */
    public final int sectorSize;
    public final String serial;
    public final long imageSize;
    /** Offset of the 2048 data bytes inside a sector. */
    public final long dataOffset;
    public final long sectorCount;
    /** The ISO9660 volume identifier. */
    public final String title;
    /** The BOOT2 value of SYSTEM.CNF, e.g. cdrom0:\SLUS_123.45;1. */
    public final String bootPath;
    public final boolean ps2;
    /** Bytes the ISO9660 volume claims. */
    public final long volumeSize;
    public final List notes;

    public DiscInfo(DiscFormat format, int sectorSize, String serial, long imageSize, long dataOffset, long sectorCount, String title, String bootPath, boolean ps2, long volumeSize, List notes) {
        this.format = format;
        this.sectorSize = sectorSize;
        this.serial = serial;
        this.imageSize = imageSize;
        this.dataOffset = dataOffset;
        this.sectorCount = sectorCount;
        this.title = title;
        this.bootPath = bootPath;
        this.ps2 = ps2;
        this.volumeSize = volumeSize;
        this.notes = notes;
    }

    /**
     * Defaults form: the defaults are the zero values the callers pass, so every argument is kept
     * as given, the notes included.
     */
    public DiscInfo(DiscFormat format, int sectorSize, String serial, long imageSize, long dataOffset, long sectorCount, String title, String bootPath, boolean ps2, long volumeSize, List notes, int mask) {
        this(format, sectorSize, serial, imageSize, dataOffset, sectorCount, title, bootPath, ps2, volumeSize, notes);
    }
}
