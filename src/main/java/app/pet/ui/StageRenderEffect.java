package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.PetCharacter;
import app.update.ShakeFrame;
import app.update.ShakeMotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument for LongPressMotionKt.ShakeMotionIcons and replays the call. Since all
 * fields are final, each invoke passes identical values, so new values need a new instance.
 */
public final class StageRenderEffect implements Function2 {
    public final t.n_2 constraintsScope;
    public final PetCharacter petType;
    public final ShakeMotion motion;
    public final ShakeFrame placement;
    public final float width;
    public final float height;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final float rotation;
    public final float alpha;
    public final float elevation;
    public final float padding;
    public final int flags;

    public StageRenderEffect(
            t.n_2 constraintsScope,
            PetCharacter petType,
            ShakeMotion motion,
            ShakeFrame placement,
            float width,
            float height,
            float offsetX,
            float offsetY,
            float scale,
            float rotation,
            float alpha,
            float elevation,
            float padding,
            int flags
    ) {
        this.constraintsScope = constraintsScope;
        this.petType = petType;
        this.motion = motion;
        this.placement = placement;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
        this.elevation = elevation;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is forced on before the flags go through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LongPressMotionKt.ShakeMotionIcons(
                this.constraintsScope,
                this.petType,
                this.motion,
                this.placement,
                this.width,
                this.height,
                this.offsetX,
                this.offsetY,
                this.scale,
                this.rotation,
                this.alpha,
                this.elevation,
                this.padding,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }

}
