/*
 * Chromaticity pair x, y with value equality, a matching hash, and XYZ conversion at luminance 1.
 */
package unnamed;

public final class WhitePoint {
    
    public final float x;
    public final float y;
    
    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
    
    /**
     * Divides by y so that Y is 1: x = 0.3127, y = 0.329 gives about 0.9505, 1, 1.0891; y = 0
     * yields infinite or NaN entries.
     */
    public final float[] toXyz() {
        return new float[] {x / y, 1f, (1f - x - y) / y};
    }
    
    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof WhitePoint))
            return false;
        
        WhitePoint whitePoint = (WhitePoint) that;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }
    
    @Override
    public int hashCode() {
        int result = Float.hashCode(this.x);
        return result * 31 + Float.hashCode(this.y);
    }
    
    @Override
    public String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
