package math;

// A 3x3 matrix in the row-major order of android.graphics.Matrix values.
public class Matrix3x3 {
    private final float[] v;

    public Matrix3x3(float[] values) {
        v = values.clone();
    }

    public Matrix3x3 inverse() {
        float a = v[4] * v[8] - v[5] * v[7];
        float b = v[5] * v[6] - v[3] * v[8];
        float c = v[3] * v[7] - v[4] * v[6];
        float det = v[0] * a + v[1] * b + v[2] * c;
        return new Matrix3x3(new float[]{
                a / det, (v[2] * v[7] - v[1] * v[8]) / det, (v[1] * v[5] - v[2] * v[4]) / det,
                b / det, (v[0] * v[8] - v[2] * v[6]) / det, (v[2] * v[3] - v[0] * v[5]) / det,
                c / det, (v[1] * v[6] - v[0] * v[7]) / det, (v[0] * v[4] - v[1] * v[3]) / det});
    }

    public float[] getValues() {
        return v.clone();
    }
}
