package t1;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for the Android CompositionLocals under their short names: a Configuration, b Context, f View. */
public final class e0_2 {
    /**
     * Static here; Compose UI makes LocalConfiguration a dynamic local that never compares equal.
     */
    public static final ProvidableCompositionLocal<Configuration> a = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalConfiguration not present"); });
    public static final ProvidableCompositionLocal<Context> b = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalContext not present"); });
    public static final ProvidableCompositionLocal<View> f = CompositionLocalKt.staticCompositionLocalOf(() -> { throw new IllegalStateException("LocalView not present"); });
}
