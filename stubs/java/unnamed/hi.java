// Compile-only stand-in for an obfuscated Compose Composer.Empty sentinel (the toolkit's ComposerConstants.EMPTY).
package unnamed;

public final class hi {
    private hi() {}

    public static final Object a = ComposerConstants.EMPTY;
}
