// Compile-only stand-in for an obfuscated Compose Composer.Empty sentinel.
package unnamed;

public final class hi {
    private hi() {}

    public static final Object a = new Object();
}
