/*
 * Static helper that always throws IllegalArgumentException with the given message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void illegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }
}
