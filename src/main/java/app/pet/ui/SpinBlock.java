/*
 * A layer block for a ShakeFrame with no wobble or fade, unlike GraphicsLayerBlock. It passes
 * offsets scaled by width and height, the frame's rotation, the frame's scale times scaleFactor
 * (twice), and the frame's own alpha times alphaFactor.
 */
package app.pet.ui;

import app.update.ShakeFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpinBlock implements Function1 {
    public final float baseX;
    public final ShakeFrame frame;
    public final float width;
    public final float baseY;
    public final float height;
    public final float scaleFactor;
    public final float alphaFactor;

    public SpinBlock(float baseX, ShakeFrame frame, float width, float baseY, float height, float scaleFactor, float alphaFactor) {
        this.baseX = baseX;
        this.frame = frame;
        this.width = width;
        this.baseY = baseY;
        this.height = height;
        this.scaleFactor = scaleFactor;
        this.alphaFactor = alphaFactor;
    }

    @Override
    public final Object invoke(Object receiver) {
        c1.h0_2 layer = (c1.h0_2) receiver;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        ShakeFrame frame = this.frame;
        // Example: baseX 0.2, translationXFraction 0.1 and width 300 give (0.2 + 0.1) * 300 = 90.
        layer.m((this.baseX + frame.translationXFraction) * this.width);
        layer.t((this.baseY + frame.translationYFraction) * this.height);
        layer.e(frame.rotationDegrees);
        float scale = frame.scale * this.scaleFactor;
        layer.f(scale);
        layer.h(scale);
        // The alpha here comes from the frame itself, while GraphicsLayerBlock uses its own
        // captured alpha and fade.
        layer.c(frame.alpha * this.alphaFactor);
        return Unit.INSTANCE;
    }
}
