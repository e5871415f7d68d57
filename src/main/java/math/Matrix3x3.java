/*
 * Holds nine values and inverts them by cofactors over the determinant; both the constructor and
 * getValues clone, so no caller shares the array.
 */
package math;

// A 3x3 matrix in the row-major order of android.graphics.Matrix values.
public class Matrix3x3 {
    private final float[] v;

    public Matrix3x3(float[] values) {
        // At least nine values are needed, since inverse reads v[0] to v[8].
        v = values.clone();
    }

    // Worked in double and rounded once, as Android's Matrix.invert does: in float, a scale s
    // inverts to s / (s * s), a hair under 1 / s, and a mapped crop comes out a pixel short.
    public Matrix3x3 inverse() {
        double[] m = new double[9];
        for (int i = 0; i < 9; i++) m[i] = v[i];
        double a = m[4] * m[8] - m[5] * m[7];
        double b = m[5] * m[6] - m[3] * m[8];
        double c = m[3] * m[7] - m[4] * m[6];
        // The determinant expands along the first row with cofactors a, b and c; a singular matrix
        // gives an infinite inv and non-finite entries, with no exception.
        double inv = 1.0 / (m[0] * a + m[1] * b + m[2] * c);
        return new Matrix3x3(new float[]{
                (float) (a * inv), (float) ((m[2] * m[7] - m[1] * m[8]) * inv), (float) ((m[1] * m[5] - m[2] * m[4]) * inv),
                (float) (b * inv), (float) ((m[0] * m[8] - m[2] * m[6]) * inv), (float) ((m[2] * m[3] - m[0] * m[5]) * inv),
                (float) (c * inv), (float) ((m[1] * m[6] - m[0] * m[7]) * inv), (float) ((m[0] * m[4] - m[1] * m[3]) * inv)});
    }

    public float[] getValues() {
        return v.clone();
    }
}
