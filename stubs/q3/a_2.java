package q3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for LocalNavigationEventDispatcherOwner under its short name: a is the local, null when none is provided. */
public final class a_2 {
    public static final ProvidableCompositionLocal<p3.c_2> a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private a_2() {}
}
