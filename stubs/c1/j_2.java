package c1;

/** Stand-in for PathEffect under its short name: a dash effect, handing on to android.graphics.DashPathEffect. */
public final class j_2 {
    public final android.graphics.DashPathEffect effect;

    public j_2(float[] intervals) { this.effect = new android.graphics.DashPathEffect(intervals, 0f); }
}
