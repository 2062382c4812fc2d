// Compile-only stand-in for kotlin.Unit under an obfuscated name (the served value).
package unnamed;

import kotlin.Unit;

public final class e71 {
    private e71() {}

    public static final Unit a = Unit.INSTANCE;
}
