/*
 * A block applied to a c1.h0_2 layer that derives six values from a ShakeFrame and the fixed
 * factors captured at construction. The horizontal and vertical positions are fractions scaled by
 * width and height. The wobble adds a sideways sway, scaled by fade, and extra degrees on top of
 * the frame's rotation. The frame's scale is multiplied by scaleFactor and passed twice. The final
 * alpha value is alpha times fade times alphaFactor.
 */
package app.pet.ui;

import app.update.ShakeFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerBlock implements Function1 {
    public final float baseX;
    public final ShakeFrame frame;
    public final float width;
    public final float wobble;
    public final float wobbleGain;
    public final float swayFactor;
    public final float fade;
    public final float baseY;
    public final float height;
    public final float scaleFactor;
    public final float alpha;
    public final float alphaFactor;

    public GraphicsLayerBlock(float baseX, ShakeFrame frame, float width, float wobble, float wobbleGain, float swayFactor, float fade, float baseY, float height, float scaleFactor, float alpha, float alphaFactor) {
        this.baseX = baseX;
        this.frame = frame;
        this.width = width;
        this.wobble = wobble;
        this.wobbleGain = wobbleGain;
        this.swayFactor = swayFactor;
        this.fade = fade;
        this.baseY = baseY;
        this.height = height;
        this.scaleFactor = scaleFactor;
        this.alpha = alpha;
        this.alphaFactor = alphaFactor;
    }

    @Override
    public final Object invoke(Object receiver) {
        c1.h0_2 layer = (c1.h0_2) receiver;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        ShakeFrame frame = this.frame;
        float offsetX = frame.translationXFraction;
        float x = this.baseX + offsetX;
        float width = this.width;
        float wobble = this.wobble * this.wobbleGain;
        // Example: swayFactor 1, width 100 and a wobble of 0.5 give (0.09 + 0.025) * 50 = 5.75,
        // which is then multiplied by fade before being added.
        float sway = (this.swayFactor * 0.09F + 0.025F) * (width * wobble);
        float fade = this.fade;
        layer.m(sway * fade + x * width);
        float offsetY = frame.translationYFraction;
        layer.t((this.baseY + offsetY) * this.height);
        // Each unit of wobble adds 5 degrees to frame.rotationDegrees; for example, a wobble of
        // 0.5 adds 2.5.
        layer.e(wobble * 5.0F + frame.rotationDegrees);
        float scale = frame.scale * this.scaleFactor;
        layer.f(scale);
        layer.h(scale);
        layer.c(this.alpha * fade * this.alphaFactor);
        return Unit.INSTANCE;
    }
}
