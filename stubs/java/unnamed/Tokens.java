// Compile-only stand-in: the default TokenColor.
package unnamed;

public final class Tokens {
    private Tokens() {}

    public static final TokenColor Default = new TokenColor();
}
