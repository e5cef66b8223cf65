package t;

import androidx.compose.runtime.Composer;

/** Stand-in for columnMeasurePolicy under its short name. */
public final class o_2 {
    public static q_2 a(v0.b_2 alignment, Composer composer, int changed) { return new q_2(alignment); }
}
