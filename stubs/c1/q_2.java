package c1;

/**
 * Stand-in for Canvas under its short name, as a draw context's transform: m save, j restore, i translate, c rotate
 * (degrees), handing on to android.graphics.Matrix; nothing is rasterised.
 */
public final class q_2 {
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();
    private final java.util.ArrayDeque<android.graphics.Matrix> saved = new java.util.ArrayDeque<>();

    public void m() { saved.push(new android.graphics.Matrix(matrix)); }

    public void j() { matrix.set(saved.pop()); }

    public void i(float dx, float dy) { matrix.preTranslate(dx, dy); }

    public void c(float degrees) { matrix.preRotate(degrees); }
}
