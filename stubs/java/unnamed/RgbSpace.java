// Compile-only stand-in for Compose UI graphics' colorspace Rgb (the members createBitmap reads).
package unnamed;

import java.util.function.DoubleUnaryOperator;

public class RgbSpace {
    public String name;
    public WhitePoint whitePoint;
    public TransferParams transferParameters;
    public float[] transform;
    public float[] primaries;
    public DoubleUnaryOperator oetf;
    public DoubleUnaryOperator eotf;
    public float min;
    public float max;

    /** Compose's TransferParameters. */
    public static final class TransferParams {
        public double coefA, coefB, coefC, coefD, coefE, coefF, gamma;
    }
}
