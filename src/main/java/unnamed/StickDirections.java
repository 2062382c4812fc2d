package unnamed;

/** A stick deflection split into four pad values, one per direction (0 = released). */
public final class StickDirections {
    public final int up;
    public final int right;
    public final int down;
    public final int left;

    public StickDirections(int up, int right, int down, int left) {
        this.up = up;
        this.right = right;
        this.down = down;
        this.left = left;
    }
}
