/*
 * Stores an icon, a label, a frame and four size values, and on each call passes them to
 * IconButton as a two-argument composable. It always uses changed flags built from 1, not the
 * incoming value.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.RoleFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusPanelContent implements Function2 {
    public final int iconRes;
    public final String label;
    public final RoleFrame frame;
    public final float size;
    public final float sizePx;
    public final float widthPx;
    public final float heightPx;

    /**
     * The flags argument is not stored, because invoke recomputes changed flags on every call.
     */
    public StatusPanelContent(int iconRes, String label, RoleFrame frame, float size, float sizePx, float widthPx, float heightPx, int flags) {
        this.iconRes = iconRes;
        this.label = label;
        this.frame = frame;
        this.size = size;
        this.sizePx = sizePx;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LongPressMotionKt.IconButton(iconRes, label, frame, size, sizePx, widthPx, heightPx, composer, flags);
        return Unit.INSTANCE;
    }

}
