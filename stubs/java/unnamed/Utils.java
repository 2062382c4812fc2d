// Stand-in for kotlin-stdlib's Intrinsics.areEqual and listOf(vararg) under the name the code uses.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Utils {
    private Utils() {}

    // Compile-only: the CAM16 constants ViewingConditions reads (D65 white point, L* 50 grey).
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] xyzToCam16Rgb = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};

    public static float middleGrayY() {
        return 18.418652f;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
