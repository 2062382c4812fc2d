/*
 * Static helpers: thin wrappers over Objects and Collections, plus a disc-image probe. probeDisc
 * checks the first 16 bytes for compressed containers. Otherwise it treats the image as ISO9660
 * and reads the primary volume descriptor at logical sector 16, then has readRootFile walk the
 * root directory to fetch SYSTEM.CNF for the boot path and serial. Every read goes through
 * readSector, so the sector size and data offset picked once hold for all later reads.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SharedUtils {
    /**
     * Captures the first non-space run after "BOOT2 =", so the path keeps any ";1" suffix.
     */
    private static final Pattern BOOT2 = Pattern.compile("BOOT2\\s*=\\s*(\\S+)");
    /**
     * Four letters, "_" or "-", three digits, an optional dot, two digits: "SLUS_123.45" gives
     * groups SLUS, 123 and 45.
     */
    private static final Pattern SERIAL = Pattern.compile("([A-Za-z]{4})[_-](\\d{3})\\.?(\\d{2})");

    private SharedUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** kotlin buildList: a builder to add to, then build. */
    public static MutableListBuilder newListBuilder() {
        return new MutableListBuilder();
    }

    public static List build(MutableListBuilder builder) {
        // Returns a read-only view of the builder itself, not a copy.
        return Collections.unmodifiableList(builder);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * Reads an image's format from its header and, for plain ISO9660 images (2048-byte or raw
     * 2352-byte sectors), its serial from the BOOT2 line of SYSTEM.CNF in the root directory:
     * "BOOT2 = cdrom0:\SLUS_123.45;1" gives "SLUS-12345". Compressed formats leave the serial to
     * the core (needsSerialProbe). What is wrong with the image goes into the notes.
     */
    public static DiscInfo probeDisc(DiscSource source, String name) throws IOException {
        long size = source.size();
        List notes = new ArrayList();
        byte[] head = source.read(0L, 16);
        // ISO_8859_1 maps each byte to one char, so startsWith compares the raw header bytes.
        String magic = new String(head, StandardCharsets.ISO_8859_1);
        DiscFormat format = null;
        if (magic.startsWith("MComprHD")) {
            format = DiscFormat.CHD;
        } else if (magic.startsWith("CISO")) {
            format = DiscFormat.CSO;
        } else if (magic.startsWith("ZISO")) {
            format = DiscFormat.ZSO;
        } else if (head.length >= 2 && (head[0] & 0xff) == 0x1f && (head[1] & 0xff) == 0x8b) {
            format = DiscFormat.GZ;
        }
        if (format != null) {
            notes.add(new DiscNote(NoteSeverity.OK, "Format " + format + ", serial dibaca oleh core"));
            return new DiscInfo(format, 0, null, size, 0L, 0L, null, null, false, 0L, notes);
        }
        // A raw sector starts with the sync pattern 00 FF*10 00; mode 2 data starts after the
        // 8-byte subheader.
        int sectorSize = 2048;
        long dataOffset = 0L;
        // Checks bytes 0 and 11 are zero and 1 to 10 are 0xff. Byte 15 is the mode: for mode 2,
        // data begins at 16 + 8 = 24.
        if (head.length == 16 && head[0] == 0 && head[11] == 0 && isSync(head)) {
            sectorSize = 2352;
            dataOffset = head[15] == 2 ? 24L : 16L;
        }
        // For a raw mode 2 image this reads at 16 * 2352 + 24 = 37656.
        byte[] pvd = readSector(source, sectorSize, dataOffset, 16L, 2048);
        // The length test comes first, so pvd[0] is never read from a short array.
        if (pvd.length < 2048 || pvd[0] != 1 || !new String(pvd, 1, 5, StandardCharsets.ISO_8859_1).equals("CD001")) {
            notes.add(new DiscNote(NoteSeverity.ERROR, "Format image tidak dikenal (bukan ISO/BIN/CHD/CSO/ZSO)"));
            return new DiscInfo(DiscFormat.UNKNOWN, 0, null, size, 0L, 0L, null, null, false, 0L, notes);
        }
        DiscFormat discFormat = sectorSize == 2048 ? DiscFormat.ISO : DiscFormat.BIN;
        String title = new String(pvd, 40, 32, StandardCharsets.ISO_8859_1).trim();
        // The little-endian sector count is masked to unsigned: 1,000,000 sectors give
        // 2,048,000,000 bytes.
        long volumeSize = (int32(pvd, 80) & 0xffffffffL) * 2048L;
        // Only whole sectors count, each holding 2048 data bytes: a 235,200-byte raw image gives
        // 100 sectors, so 204,800 bytes are compared.
        long sectorCount = size / sectorSize;
        if (sectorCount * 2048L < volumeSize) {
            notes.add(new DiscNote(NoteSeverity.WARNING, "Image terpotong: " + sectorCount * 2048L + " dari " + volumeSize + " byte"));
        }
        String cnf = readRootFile(source, sectorSize, dataOffset, pvd, "SYSTEM.CNF");
        String bootPath = null;
        String serial = null;
        if (cnf == null) {
            notes.add(new DiscNote(NoteSeverity.ERROR, "SYSTEM.CNF tidak ada: bukan disc PS2"));
        } else {
            Matcher boot = BOOT2.matcher(cnf);
            if (!boot.find()) {
                notes.add(new DiscNote(NoteSeverity.ERROR, "SYSTEM.CNF tanpa BOOT2: bukan disc PS2"));
            } else {
                bootPath = boot.group(1);
                // Cuts after the last backslash or colon. "cdrom0:\SLUS_123.45;1" leaves
                // "SLUS_123.45;1". With neither, max(-1, -1) + 1 = 0 keeps the whole path.
                Matcher code = SERIAL.matcher(bootPath.substring(Math.max(bootPath.lastIndexOf('\\'), bootPath.lastIndexOf(':')) + 1));
                if (code.find()) {
                    serial = code.group(1).toUpperCase() + "-" + code.group(2) + code.group(3);
                    notes.add(new DiscNote(NoteSeverity.OK, "BOOT2 " + bootPath));
                } else {
                    notes.add(new DiscNote(NoteSeverity.WARNING, "Serial tidak terbaca dari BOOT2 " + bootPath));
                }
            }
        }
        // The boot flag only says BOOT2 was found; serial can still be null.
        return new DiscInfo(discFormat, sectorSize, serial, size, dataOffset, sectorCount, title.isEmpty() ? null : title, bootPath, bootPath != null, volumeSize, notes);
    }

    private static boolean isSync(byte[] head) {
        for (int i = 1; i <= 10; i++) {
            // Java bytes are signed, hence the comparison with (byte) 0xff rather than 255.
            if (head[i] != (byte) 0xff) {
                return false;
            }
        }
        return true;
    }

    private static int int32(byte[] bytes, int at) {
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8 | (bytes[at + 2] & 0xff) << 16 | (bytes[at + 3] & 0xff) << 24;
    }

    private static byte[] readSector(DiscSource source, int sectorSize, long dataOffset, long lba, int length) throws IOException {
        return source.read(lba * sectorSize + dataOffset, length);
    }

    /** The text of a file in the root directory, at most 4 KiB, or null when it is not there. */
    private static String readRootFile(DiscSource source, int sectorSize, long dataOffset, byte[] pvd, String fileName) throws IOException {
        long extent = int32(pvd, 158) & 0xffffffffL;
        // Root extent and size come from the root directory record at offset 156. The size is
        // capped at 64 sectors, and a negative (unmasked) size skips the loop.
        int length = Math.min(int32(pvd, 166), 64 * 2048);
        for (long sector = 0; sector * 2048 < length; sector++) {
            byte[] dir = readSector(source, sectorSize, dataOffset, extent + sector, 2048);
            int at = 0;
            // A zero length byte marks padding at the end of a sector and ends the scan of that
            // sector.
            while (at + 33 < dir.length && (dir[at] & 0xff) != 0) {
                int recordLength = dir[at] & 0xff;
                int nameLength = dir[at + 32] & 0xff;
                if (at + 33 + nameLength > dir.length) {
                    break;
                }
                String name = new String(dir, at + 33, nameLength, StandardCharsets.ISO_8859_1);
                // ISO names carry a version suffix, so "SYSTEM.CNF;1" matches through the
                // startsWith test.
                if (name.equalsIgnoreCase(fileName) || name.toUpperCase().startsWith(fileName + ";")) {
                    long fileSector = int32(dir, at + 2) & 0xffffffffL;
                    // Capped at 4096, at most two reads: a 300-byte file is one read of 300 bytes.
                    int fileSize = Math.min(int32(dir, at + 10), 4096);
                    StringBuilder text = new StringBuilder();
                    for (int part = 0; part * 2048 < fileSize; part++) {
                        byte[] data = readSector(source, sectorSize, dataOffset, fileSector + part, Math.min(2048, fileSize - part * 2048));
                        text.append(new String(data, StandardCharsets.ISO_8859_1));
                    }
                    return text.toString();
                }
                at += recordLength;
            }
        }
        return null;
    }
}
