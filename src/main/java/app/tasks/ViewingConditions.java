/*
 * Holds the parameters of a color-appearance viewing environment and builds one shared DEFAULT
 * instance in a static initializer. The inputs come from ViewScopes' white point, matrix and
 * adapting luminance. The constructor only stores its ten arguments, so all the derivation lives
 * in the static block.
 */
package app.tasks;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float nBb;
    public final float nCb;
    public final float surround;
    public final float colorfulnessFactor;
    public final float[] rgbDFactors;
    public final float adaptationLuminance;
    public final float fLRoot;
    public final float zExponent;

    // Default conditions derived from the shared white point and adapting luminance.
    static {
        float[] xyz = ViewScopes.whitePoint;
        // t scales the adapting luminance and drives both the adaptation degree d and the
        // luminance factor f_la.
        float t = (float) (ViewScopes.adaptingLuminance() * 63.66197723675813d / 100.0d);
        float[][] cam = ViewScopes.matrix;
        // Multiplies ViewScopes.matrix by the white point, one matrix row per channel.
        float r = ((cam[0][0] * xyz[0]) + (cam[0][1] * xyz[1])) + (cam[0][2] * xyz[2]);
        float g = ((cam[1][0] * xyz[0]) + (cam[1][1] * xyz[1])) + (cam[1][2] * xyz[2]);
        float b = ((cam[2][0] * xyz[0]) + (cam[2][1] * xyz[1])) + (cam[2][2] * xyz[2]);
        // The test is always true, so f is always 0.69.
        float f = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // d is then clamped to the range 0 to 1. With t = 0 it is 1 - e^(-42/92) * 0.2778, which
        // is about 0.82.
        float d = (1.0f - (((float) Math.exp(((-t) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        if (d > 1.0d) {
            d = 1.0f;
        } else if (((double) d) < 0.0d) {
            d = 0.0f;
        }
        // Each channel factor is d*100/c + 1 - d. For d = 1 and c = 50 that gives 2, and for d = 0
        // it gives 1.
        float[] rgbD = {((100.0f / r) * d) + 1.0f - d, ((100.0f / g) * d) + 1.0f - d, ((100.0f / b) * d) + 1.0f - d};
        // With t = 0, k and k4 are both 1, so f_la reduces to t, which is 0. Larger t shrinks k4
        // and shifts the weight to the cube-root term.
        float k = 1.0f / ((5.0f * t) + 1.0f);
        float k4 = k * k * k * k;
        float f_la = (0.1f * (1.0f - k4) * (1.0f - k4) * ((float) Math.cbrt(t * 5.0d))) + (k4 * t);
        // n is the adapting luminance relative to the white point's Y. Both z and nBb derive from
        // it.
        float n = ViewScopes.adaptingLuminance() / xyz[1];
        float z = ((float) Math.sqrt(n)) + 1.48f;
        float nBb = 0.725f / ((float) Math.pow(n, 0.2d));
        double rAF = Math.pow((f_la * rgbD[0] * r) / 100.0d, 0.42d);
        double gAF = Math.pow((f_la * rgbD[1] * g) / 100.0d, 0.42d);
        double bAF = Math.pow((f_la * rgbD[2] * b) / 100.0d, 0.42d);
        float[] rgbAF = {(float) rAF, (float) gAF, (float) bAF};
        // Each adapted channel is compressed as 400x/(x + 27.13), which stays below 400 for any
        // non-negative x.
        float[] rgbA = {(400.0f * rgbAF[0]) / (rgbAF[0] + 27.13f), (400.0f * rgbAF[1]) / (rgbAF[1] + 27.13f), (400.0f * rgbAF[2]) / (rgbAF[2] + 27.13f)};
        float weighted = rgbA[0] * 2.0f;
        float partial = weighted + rgbA[1];
        // The achromatic sum weights red twice, green once and blue by 0.05, and nBb scales it on
        // the next line.
        float achromatic = (rgbA[2] * 0.05f) + partial;
        float aw = nBb * achromatic;
        // In argument order, n goes to backgroundRatio and nBb fills both nBb and nCb. f goes to
        // surround, 1.0 goes to colorfulnessFactor, and the fourth root of f_la goes to fLRoot.
        DEFAULT = new ViewingConditions(n, aw, nBb, nBb, f, 1.0f, rgbD, f_la, (float) Math.pow(f_la, 0.25d), z);
    }

    /**
     * Stores each argument unchanged, and the rgb_d array is kept by reference.
     */
    public ViewingConditions(
            float adaptingLuminance,
            float a_w,
            float n_bb,
            float n_cb,
            float surround,
            float d,
            float[] rgb_d,
            float f_l,
            float f_l_4,
            float z) {
        this.backgroundRatio = adaptingLuminance;
        this.achromaticResponse = a_w;
        this.nBb = n_bb;
        this.nCb = n_cb;
        this.surround = surround;
        this.colorfulnessFactor = d;
        this.rgbDFactors = rgb_d;
        this.adaptationLuminance = f_l;
        this.fLRoot = f_l_4;
        this.zExponent = z;
    }
}
