package t;

import androidx.compose.runtime.Composer;

/** Stand-in for rowMeasurePolicy under its short name. */
public final class t0_2 {
    public static u0_2 a(m_2 arrangement, v0.c_2 alignment, Composer composer, int changed) { return new u0_2(arrangement, alignment); }
}
