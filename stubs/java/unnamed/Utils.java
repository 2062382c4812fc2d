// Compile-only stand-in for the CAM16 constants ViewingConditions reads (D65 white point, L* 50 grey).
package unnamed;

public final class Utils {
    private Utils() {}

    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] xyzToCam16Rgb = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};

    public static float middleGrayY() {
        return 18.418652f;
    }
}
