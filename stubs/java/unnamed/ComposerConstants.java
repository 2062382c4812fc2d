// Stand-in for the Compose runtime's Composer.Companion: the "nothing remembered" sentinel.
package unnamed;

public final class ComposerConstants {
    public static final EmptySentinel EMPTY = new EmptySentinel();
}
