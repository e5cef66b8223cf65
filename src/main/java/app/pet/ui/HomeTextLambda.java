package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.RestRoleFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one showLabeledIcon call so the call can be replayed later with whatever
 * composer is supplied.
 */
public final class HomeTextLambda implements Function2 {
    public final int index;

    public final String label;

    public final RestRoleFrame style;

    public final float width;

    public final float height;

    public final float offsetX;

    public final float offsetY;

    public final float radius;

    public final int flags;

    public HomeTextLambda(int index, String label, RestRoleFrame style, float width, float height, float offsetX, float offsetY, float radius, int flags) {
        this.index = index;
        this.label = label;
        this.style = style;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Forwards the recorded call's changed flags with bit 1 set; the incoming value is not read.
        LongPressMotionKt.showLabeledIcon(this.index, this.label, this.style, this.width, this.height, this.offsetX, this.offsetY, this.radius, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
