// Stand-in for kotlin.Pair (first = x, second = y) under the name the code uses.
package unnamed;

public final class Coordinates {
    public final Object x;
    public final Object y;

    public Coordinates(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
