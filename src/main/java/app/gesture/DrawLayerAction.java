/*
 * Replays a call to c0.v1_2.b with the stored modifier, thickness and color whenever it is invoked
 * with a composer.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawLayerAction implements Function2 {
    public final v0.l_2 modifier;
    public final float thickness;
    public final long color;

    public DrawLayerAction(v0.l_2 modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;

        // The flags are always updateChangedFlags(7), and the second invoke argument is never
        // read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        c0.v1_2.b(this.modifier, this.thickness, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
