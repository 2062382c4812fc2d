/*
 * Calls SharedUtils.probeDisc directly, without any activity, on three files built in a temp
 * folder. The first is an iso() image rewritten as raw 2352-byte sectors. The second holds only a
 * MComprHD header. The third is an image whose SYSTEM.CNF uses BOOT instead of BOOT2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The image prober's branches: raw 2352-byte sectors, a compressed header, a PS1 disc. */
public class ProbeDiscTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private DiscInfo probe(File file) throws Exception {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try (DiscSource source = new DiscSource(raf.getChannel(), raf)) {
            return SharedUtils.probeDisc(source, file.getName());
        }
    }

    @Test
    public void rawSectorsCompressedAndPs1() throws Exception {
        File iso = tmp.newFile("a.iso");
        LauncherScreen.iso(iso, "BOOT2 = cdrom0:\\SCES_501.23;1\r\n");
        byte[] plain = Files.readAllBytes(iso.toPath());
        // 20 sectors of 2048 bytes become 20 sectors of 2352 bytes: 40960 bytes grow to 47040.
        byte[] raw = new byte[plain.length / 2048 * 2352];
        for (int s = 0; s < plain.length / 2048; s++) {
            // Each raw sector begins with the CD sync pattern: 00, ten FF bytes, then a last 00
            // left as zero. Byte 15 of the header is the mode, 2. The 2048 user bytes start at
            // offset 24, after the 8-byte mode 2 subheader.
            raw[s * 2352] = 0;
            for (int i = 1; i <= 10; i++) raw[s * 2352 + i] = (byte) 0xff;
            raw[s * 2352 + 15] = 2;
            System.arraycopy(plain, s * 2048, raw, s * 2352 + 24, 2048);
        }
        File bin = tmp.newFile("a.bin");
        LauncherScreen.write(bin, raw);
        DiscInfo info = probe(bin);
        assertEquals(DiscFormat.BIN, info.format);
        assertEquals("SCES-50123", info.serial);

        File chd = tmp.newFile("a.chd");
        LauncherScreen.write(chd, "MComprHD\0\0\0\0\0\0\0\0".getBytes(StandardCharsets.US_ASCII));
        info = probe(chd);
        // A compressed header alone gives no serial, and its format is flagged as needing a
        // separate serial probe.
        assertTrue(info.format.needsSerialProbe);
        assertNull(info.serial);

        // With the BOOT key in place of BOOT2 there is no serial, and the first note must be an
        // error.
        LauncherScreen.iso(iso, "BOOT = cdrom:\\SLUS_000.01;1\r\n");
        info = probe(iso);
        assertNull(info.serial);
        assertEquals(NoteSeverity.ERROR, ((DiscNote) info.notes.get(0)).severity);
    }
}
