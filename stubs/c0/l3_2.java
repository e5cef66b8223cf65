package c0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for material3's LocalTypography under its short name. */
public final class l3_2 {
    public static final ProvidableCompositionLocal<k3_2> a = CompositionLocalKt.staticCompositionLocalOf(k3_2::new);

    private l3_2() {}
}
