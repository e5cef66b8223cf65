package app.pet.ui;

import app.update.ShakePlayback;
import app.update.ShakeSceneTransition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shifts, turns and fades an icon layer based on the impulse sign and the scene transition alpha.
 */
public final class IconLayerTransform implements Function1 {
    public final ShakePlayback scene;
    public final float scale;
    public final float offsetY;
    public final ShakeSceneTransition style;

    public IconLayerTransform(ShakePlayback shakePlayback, float scale, float offsetY, ShakeSceneTransition shakeSceneTransition) {
        this.scene = shakePlayback;
        this.scale = scale;
        this.offsetY = offsetY;
        this.style = shakeSceneTransition;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        c1.h0_2 graphicsLayer = (c1.h0_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        ShakePlayback shakePlayback = this.scene;
        // The horizontal shift is sign * scale * 0.25. A scale of 40 gives 10 for a sign of 1.
        graphicsLayer.m(shakePlayback.impulse.sign() * this.scale * 0.25f);
        // The layer moves opposite to offsetY, by 15% of it.
        graphicsLayer.t((-this.offsetY) * 0.15f);
        graphicsLayer.e(shakePlayback.impulse.sign() * 9.0f);
        graphicsLayer.c(this.style.worldAlpha);
        return Unit.INSTANCE;
    }
}
