// Stand-in for Compose UI text's TextStyle; the text views read its size and weight.
package unnamed;

public final class TextStyle {
    public final long fontSize;
    public final FontWeight fontWeight;

    public TextStyle(long fontSize, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
