package c0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for LocalColorScheme under its short name. */
public final class p_2 {
    /**
     * Throws; material3's default is lightColorScheme().
     */
    public static final ProvidableCompositionLocal<o_2> a = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalColorScheme not present"); });
}
