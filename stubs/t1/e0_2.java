package t1;

import android.content.Context;
import android.view.View;

/** Stand-in for Compose UI's Android composition locals under their short names: b LocalContext, f LocalView. */
public final class e0_2 {
    public static final f0.s_2<Context> b = new f0.s_2<>(() -> { throw new IllegalStateException("CompositionLocal LocalContext not present"); });
    public static final f0.s_2<View> f = new f0.s_2<>(() -> { throw new IllegalStateException("CompositionLocal LocalView not present"); });

    private e0_2() {}
}
