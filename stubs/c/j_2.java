package c;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for LocalOnBackPressedDispatcherOwner under its short name: a is the local, null when none is provided. */
public final class j_2 {
    /**
     * No view or context fallback here.
     */
    public static final ProvidableCompositionLocal<b.e0_2> a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private j_2() {}
}
