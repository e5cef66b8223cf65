package t1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for the UI CompositionLocals under their short names: h Density. */
public final class y0_2 {
    public static final ProvidableCompositionLocal<n2.c_2> h = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalDensity not present"); });
}
