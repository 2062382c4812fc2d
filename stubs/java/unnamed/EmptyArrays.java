// Compile-only stand-in for the Compose runtime's empty object array constant.
package unnamed;

public final class EmptyArrays {
    private EmptyArrays() {}

    public static final Object[] EMPTY = new Object[0];
}
