package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the stored values to sheetDefaults.a. The constructor's last argument is discarded.
 */
public final class LayoutDrawer implements Function2 {
    public final c0.d_2 sheetDefaults;
    public final v0.l_2 modifier;
    public final float width;
    public final float height;
    public final c1.k0_2 shape;
    public final long color;

    public LayoutDrawer(c0.d_2 sheetDefaults, v0.l_2 modifier, float width, float height, c1.k0_2 shape, long color, int changed) {
        this.sheetDefaults = sheetDefaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;

        // The flags are the fixed value 0x30001 on every call. The incoming flags are
        // ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(0x30001);
        this.sheetDefaults.a(this.modifier, this.width, this.height, this.shape, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
