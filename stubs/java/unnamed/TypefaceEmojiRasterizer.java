// Compile-only stand-in for emoji2's TypefaceEmojiRasterizer (codepoint at an index), used by SparseTrie.
package unnamed;

public abstract class TypefaceEmojiRasterizer {
    public abstract int getCodepointAt(int index);
}
