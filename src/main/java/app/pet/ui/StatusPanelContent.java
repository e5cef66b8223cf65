package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.RoleFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds IconButton's arguments so the same call can be repeated with identical values when
 * recomposed.
 */
public final class StatusPanelContent implements Function2 {
    public final int kind;
    public final String label;
    public final RoleFrame style;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public StatusPanelContent(int kind, String label, RoleFrame style, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, int flags) {
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.IconButton(kind, label, style, paddingStart, paddingTop, paddingEnd, paddingBottom, composer, flags);
        return Unit.INSTANCE;
    }

}
