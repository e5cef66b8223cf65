/*
 * Computes the values applied to one graphics layer from a shake playback. The impulse sign sets
 * an x value from the width and a second value of plus or minus 9, the height sets a y value, and
 * the transition supplies the alpha. invoke returns Unit and is meant to run each time the layer
 * is configured.
 */
package app.pet.ui;

import app.update.ShakePlayback;
import app.update.ShakeSceneTransition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconLayerTransform implements Function1 {
    public final ShakePlayback story;
    public final float widthPx;
    public final float heightPx;
    public final ShakeSceneTransition transition;

    public IconLayerTransform(ShakePlayback story, float widthPx, float heightPx, ShakeSceneTransition transition) {
        this.story = story;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.transition = transition;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        c1.h0_2 graphicsLayer = (c1.h0_2) receiver;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        ShakePlayback story = this.story;
        // The horizontal shift is sign * widthPx * 0.25. A widthPx of 40 gives 10 for a sign of 1.
        graphicsLayer.m(story.impulse.sign() * this.widthPx * 0.25f);
        // The layer moves up by 15% of heightPx.
        graphicsLayer.t((-this.heightPx) * 0.15f);
        // For a sign of -1 this passes -9, the same direction as the horizontal shift above.
        graphicsLayer.e(story.impulse.sign() * 9.0f);
        graphicsLayer.c(this.transition.worldAlpha);
        return Unit.INSTANCE;
    }
}
