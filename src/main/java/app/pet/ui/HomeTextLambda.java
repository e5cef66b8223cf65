/*
 * Replays one showLabeledIcon call for recomposition. The constructor captures the icon resource,
 * label, RestRoleFrame, size values, pixel dimensions, baseline and changed flags. invoke passes
 * them back in that order, with the Composer it receives.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.RestRoleFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeTextLambda implements Function2 {
    public final int iconRes;

    public final String label;

    public final RestRoleFrame frame;

    public final float size;

    public final float sizePx;

    public final float widthPx;

    public final float heightPx;

    public final float baseline;

    /**
     * Changed bitmask of the original call. Bit 0 is added on every replay, which in Compose's
     * changed-flag convention marks the call as forced.
     */
    public final int flags;

    public HomeTextLambda(int iconRes, String label, RestRoleFrame frame, float size, float sizePx, float widthPx, float heightPx, float baseline, int flags) {
        this.iconRes = iconRes;
        this.label = label;
        this.frame = frame;
        this.size = size;
        this.sizePx = sizePx;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.baseline = baseline;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forwards the recorded call's changed flags with bit 1 set; the incoming value is not read.
        LongPressMotionKt.showLabeledIcon(this.iconRes, this.label, this.frame, this.size, this.sizePx, this.widthPx, this.heightPx, this.baseline, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
