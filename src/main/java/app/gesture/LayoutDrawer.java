package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the stored values to drawer.a. The constructor's last argument is discarded.
 */
public final class LayoutDrawer implements Function2 {
    public final c0.d_2 drawer;
    public final v0.l_2 modifier;
    public final float separatorSize;
    public final float separatorColor;
    public final c1.k0_2 thickness;
    public final long alpha;

    public LayoutDrawer(c0.d_2 drawer, v0.l_2 modifier, float separatorSize, float separatorColor, c1.k0_2 thickness, long alpha, int tintElevation) {
        this.drawer = drawer;
        this.modifier = modifier;
        this.separatorSize = separatorSize;
        this.separatorColor = separatorColor;
        this.thickness = thickness;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer n = (Composer) composerArg;
        ((Number) intValue).intValue();

        // The flags are the fixed value 0x30001 on every call. The incoming flags are read but
        // ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(0x30001);
        this.drawer.a(this.modifier, this.separatorSize, this.separatorColor, this.thickness, this.alpha, n, changed);
        return Unit.INSTANCE;
    }
}
