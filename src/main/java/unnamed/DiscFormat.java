package unnamed;

/**
 * Image formats told apart by their header. needsSerialProbe marks the compressed ones whose
 * SYSTEM.CNF only the core can read.
 */
public enum DiscFormat {
    UNKNOWN(false),
    ISO(false),
    BIN(false),
    CHD(true),
    CSO(true),
    ZSO(true),
    GZ(true);

    public final boolean needsSerialProbe;

    DiscFormat(boolean needsSerialProbe) {
        this.needsSerialProbe = needsSerialProbe;
    }
}
