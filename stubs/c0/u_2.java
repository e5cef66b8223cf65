package c0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for material3's LocalContentColor under its short name (black by default). */
public final class u_2 {
    /**
     * Static here; material3 uses compositionLocalOf.
     */
    public static final ProvidableCompositionLocal<c1.r_2> a = CompositionLocalKt.staticCompositionLocalOf(() -> new c1.r_2(c1.r_2.b));

    private u_2() {}
}
