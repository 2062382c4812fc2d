// Compile-only stand-in for Compose text's ParagraphInfo (line and character ranges).
package unnamed;

public final class ParagraphRange {
    public int startIndex;
    public int endIndex;
    public int startLineIndex;
    public int endLineIndex;
}
