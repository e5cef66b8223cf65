/*
 * Recomposes the shake motion icons with a fixed set of arguments. The constructor stores the box
 * scope, character, motion and frame. It also stores nine floats for phase, direction, intensity,
 * origin, alpha, scale and pixel size, plus the caller's change flags. invoke passes all of them
 * unchanged to LongPressMotionKt.ShakeMotionIcons, together with the composer it receives.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.PetCharacter;
import app.update.ShakeFrame;
import app.update.ShakeMotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StageRenderEffect implements Function2 {
    public final t.n_2 scope;
    public final PetCharacter character;
    public final ShakeMotion motion;
    public final ShakeFrame frame;
    public final float phase;
    public final float direction;
    public final float intensity;
    public final float originX;
    public final float originY;
    public final float alpha;
    public final float scale;
    public final float widthPx;
    public final float heightPx;
    /**
     * These are the change flags captured at construction. invoke reuses them on every call, with
     * bit 0 added.
     */
    public final int changed;

    public StageRenderEffect(
            t.n_2 scope,
            PetCharacter character,
            ShakeMotion motion,
            ShakeFrame frame,
            float phase,
            float direction,
            float intensity,
            float originX,
            float originY,
            float alpha,
            float scale,
            float widthPx,
            float heightPx,
            int changed
    ) {
        this.scope = scope;
        this.character = character;
        this.motion = motion;
        this.frame = frame;
        this.phase = phase;
        this.direction = direction;
        this.intensity = intensity;
        this.originX = originX;
        this.originY = originY;
        this.alpha = alpha;
        this.scale = scale;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.changed = changed;
    }

    /**
     * changedObject is never read; the flags always come from the stored changed field.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is forced on before the changed flags go through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every call reuses the same stored values, so each recomposition draws with the inputs
        // captured at construction.
        LongPressMotionKt.ShakeMotionIcons(
                this.scope,
                this.character,
                this.motion,
                this.frame,
                this.phase,
                this.direction,
                this.intensity,
                this.originX,
                this.originY,
                this.alpha,
                this.scale,
                this.widthPx,
                this.heightPx,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }

}
