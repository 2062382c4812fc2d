package unnamed;

/** Texture filter: the core's GS "filter" value and whether hardware mipmapping is on. */
public enum TextureFiltering {
    NEAREST(0, false, "Nearest"), BILINEAR(2, false, "Bilinear"), TRILINEAR(2, true, "Bilinear + mipmap");

    public final int value;
    public final boolean mipmap;
    public final String label;

    TextureFiltering(int value, boolean mipmap, String label) {
        this.value = value;
        this.mipmap = mipmap;
        this.label = label;
    }
}
