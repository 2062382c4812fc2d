/*
 * Precomputes one default set of CAM16 viewing parameters from the shared white point, a
 * middle-gray background and the XYZ-to-cone matrix in Utils. The static block turns the white
 * point into cone responses, then derives the degree of adaptation, the luminance adaptation
 * factor, background induction and the adapted white response. It stores these in the single
 * DEFAULT instance; the constructor only assigns fields.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    static {
        final float[] whitePoint = Utils.whitePoint;
        // 63.66197723675813 equals 200/π, so the adapting luminance is 200/π times the middle-gray
        // Y, divided by 100.
        final float adaptingLuminance = (float) (((Utils.middleGrayY() * 63.66197723675813) / 100.0));
        final float[][] matrix = Utils.xyzToCam16Rgb;
        final float whiteX = whitePoint[0];
        final float whiteY = whitePoint[1];
        final float whiteZ = whitePoint[2];
        final float[] row0 = matrix[0];
        final float m00 = row0[0];
        // rW, gW and bW are the white point multiplied through the three rows of the matrix,
        // giving its cone responses.
        final float r0 = whiteX * m00;
        final float m01 = row0[1];
        final float r1 = whiteY * m01 + r0;
        final float m02 = row0[2];
        final float rW = whiteZ * m02 + r1;
        final float[] row1 = matrix[1];
        final float m10 = row1[0];
        final float g0 = whiteX * m10;
        final float m11 = row1[1];
        final float g1 = whiteY * m11 + g0;
        final float m12 = row1[2];
        final float gW = whiteZ * m12 + g1;
        final float[] row2 = matrix[2];
        final float m20 = row2[0];
        final float b0 = whiteX * m20;
        final float m21 = row2[1];
        final float b1 = whiteY * m21 + b0;
        final float m22 = row2[2];
        final float bW = whiteZ * m22 + b1;
        // Degree of adaptation with surround factor 1.0: 0.2777778 is 1/3.6, and the result is
        // clamped to 0..1 before use.
        float z = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (z > 1.0) {
            z = 1.0f;
        } else if (z < 0.0) {
            z = 0.0f;
        }
        // Each channel's adaptation gain blends full adaptation (100 divided by the white
        // response) with no adaptation (1) by the factor z.
        final float dR = (z * (100.0f / rW) + 1.0f - z);
        final float dG = (z * (100.0f / gW) + 1.0f - z);
        final float dB = (z * (100.0f / bW) + 1.0f - z);
        final float[] rgbD = {dR, dG, dB};
        // k = 1/(5·La + 1) feeds the luminance-level adaptation factor fl.
        final float k = (1.0f / (5.0f * adaptingLuminance + 1.0f));
        final float k4 = k * k * k * k;
        final float oneMinusK4 = 1.0f - k4;
        final float fl = 0.1f * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        final float backgroundRatio = Utils.middleGrayY() / whitePoint[1];
        final double ratio = backgroundRatio;
        // With n = backgroundRatio, background induction is 1.48 + √n, and nbb is 0.725 / n^0.2.
        final float backgroundInduction = (float) Math.sqrt(ratio) + 1.48f;
        final float nbb = 0.725f / (float) Math.pow(ratio, 0.2);
        final float rF = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        final float gF = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        final float bF = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        // Each adapted white response is 400·F / (F + 27.13), where F is the gain-scaled white
        // response raised to the power 0.42.
        final float[] rgbA = {400.0f * rF / (rF + 27.13f), 400.0f * gF / (27.13f + gF), 400.0f * bF / (bF + 27.13f)};
        final float rgSum = rgbA[0] * 2.0f + rgbA[1];
        // Field assignments: adaptingLuminance receives backgroundRatio, achromaticResponse the
        // white's (2R + G + 0.05B)·nbb, nonlinearity and chromaticInduction both nbb,
        // surroundFactor 0.69, discounting 1.0, whitePoint the gains rgbD, flare fl,
        // lightnessFactor fl^0.25, and backgroundInduction 1.48 + √n.
        DEFAULT = new ViewingConditions(backgroundRatio, (rgbA[2] * 0.05f + rgSum) * nbb, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), backgroundInduction);
    }

    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float[] whitePoint;
    public final float flare;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float discounting;
    public final float surroundFactor;
    public final float lightnessFactor;

    public final float nonlinearity;
    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nonlinearity, float chromaticInduction, float surroundFactor, float discounting, float[] whitePoint, float flare, float lightnessFactor, float backgroundInduction) {
        this.achromaticResponse = achromaticResponse;
        this.nonlinearity = nonlinearity;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.discounting = discounting;
        this.whitePoint = whitePoint;
        this.flare = flare;
        this.lightnessFactor = lightnessFactor;
        this.backgroundInduction = backgroundInduction;
        this.adaptingLuminance = adaptingLuminance;
    }
}
