package t1;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for the Android CompositionLocals under their short names: a Configuration, b Context, f View. */
public final class e0_2 {
    public static final f0.s_2<Configuration> a = new f0.s_2<>(() -> { throw new IllegalStateException("LocalConfiguration not present"); });
    public static final f0.s_2<Context> b = new f0.s_2<>(() -> { throw new IllegalStateException("LocalContext not present"); });
    public static final f0.s_2<View> f = new f0.s_2<>(() -> { throw new IllegalStateException("LocalView not present"); });
}
