package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The info page's rows: each part of the emulator that the page's note names, as this app runs it
 * (emulation + JIT) and as a static recompilation would.
 */
public enum DiffEntry {
    CPU("Kode MIPS game", "JIT ke ARM64 secara dinamis saat dijalankan",
            "Recompilation statis: seluruh executable diterjemahkan sebelumnya menjadi kode native \u2014 belum ada toolchain untuk game ini", true),
    GS("GS", "diemulasi", "Recompilation statis hanya menerjemahkan executable; hardware PS2 tetap diemulasi", false),
    VU("VU", "diemulasi", "Recompilation statis hanya menerjemahkan executable; hardware PS2 tetap diemulasi", false),
    SPU2("SPU2", "diemulasi", "Recompilation statis hanya menerjemahkan executable; hardware PS2 tetap diemulasi", false),
    IOP("IOP", "diemulasi", "Recompilation statis hanya menerjemahkan executable; hardware PS2 tetap diemulasi", false);

    public static final List entries = Arrays.asList(values());

    public final String title;
    public final String emulatorValue;
    public final String referenceValue;
    private final boolean changed;

    DiffEntry(String title, String emulatorValue, String referenceValue, boolean changed) {
        this.title = title;
        this.emulatorValue = emulatorValue;
        this.referenceValue = referenceValue;
        this.changed = changed;
    }

    /** True when static recompilation would handle this part differently. */
    public final boolean isChanged() {
        return changed;
    }

    public final String getSummary() {
        return changed ? "Berbeda" : "Sama";
    }
}
