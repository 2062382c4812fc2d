// Compile-only stand-in for the obfuscated helper that throws past an iterator's end.
package unnamed;

import java.util.NoSuchElementException;

public final class r8 {
    private r8() {}

    public static void l() {
        throw new NoSuchElementException();
    }
}
