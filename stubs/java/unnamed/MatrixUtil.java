// Compile-only stand-in for Compose UI's Matrix.map(Offset) on a 4x4 column-major matrix.
package unnamed;

/**
 * A zero w here gives infinite or NaN coordinates; Compose's Matrix.map uses zero instead.
 */
public final class MatrixUtil {
    private MatrixUtil() {}

    public static long map(float[] m, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        float w = 1.0f / (m[3] * x + m[7] * y + m[15]);
        float nx = (m[0] * x + m[4] * y + m[12]) * w;
        float ny = (m[1] * x + m[5] * y + m[13]) * w;
        return ((long) Float.floatToRawIntBits(nx) << 32) | (Float.floatToRawIntBits(ny) & 0xffffffffL);
    }
}
