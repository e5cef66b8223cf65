/*
 * Turns a frame and stored sizes into the values a graphics layer receives, using one of two
 * formulas picked by mode. Mode 0 adds the long-press frame's translation fractions to base
 * offsets and scales them by width and height. Mode 1 places a rest-role frame by its center and
 * foot fractions and pulls that point back by offsetY. Both modes pass the frame's scale, rotation
 * and alpha through.
 */
package app.pet.ui;

import app.update.LongPressFrame;
import app.update.RestRoleFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two layer setups. The constructor that runs sets the mode, and invoke casts frame
 * to the frame type that belongs to that mode.
 */
public final class LayerTransform implements Function1 {
    public final int mode;
    public final float offsetX;
    public final Object frame;
    public final float widthPx;
    public final float offsetY;
    public final float heightPx;

    /**
     * Mode 0 takes the frame last, while the mode 1 constructor takes it third and puts offsetY
     * after it, so argument order differs between the two as well as type.
     */
    public LayerTransform(float offsetX, float widthPx, float offsetY, float heightPx, LongPressFrame longPressFrame) {
        mode = 0;
        this.offsetX = offsetX;
        this.frame = longPressFrame;
        this.widthPx = widthPx;
        this.offsetY = offsetY;
        this.heightPx = heightPx;
    }

    /**
     * In this mode offsetX serves as an origin fraction and offsetY as a size: half of offsetY
     * comes off x, and origin times offsetY comes off y.
     */
    public LayerTransform(float offsetX, float widthPx, RestRoleFrame restRoleFrame, float offsetY, float heightPx) {
        mode = 1;
        this.offsetX = offsetX;
        this.widthPx = widthPx;
        this.frame = restRoleFrame;
        this.offsetY = offsetY;
        this.heightPx = heightPx;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                c1.h0_2 graphicsLayer = (c1.h0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                LongPressFrame longPressFrame = (LongPressFrame) this.frame;
                float frameX = longPressFrame.translationXFraction;
                float baseX = this.offsetX;
                // x = widthPx * (offsetX + frame offsetX). For example, 2 * (10 + 5) = 30.
                graphicsLayer.m(this.widthPx * (baseX + frameX));
                float frameY = longPressFrame.translationYFraction;
                float baseY = this.offsetY;
                float factorY = this.heightPx;
                // The same rule applies on y: heightPx 400, offsetY 0.1 and a frame fraction of
                // 0.05 give 400 × 0.15 = 60.
                graphicsLayer.t(factorY * (baseY + frameY));
                graphicsLayer.e(longPressFrame.rotationDegrees);
                float frameScale = longPressFrame.scale;
                // One scale value goes to both f and h, so the two always stay equal.
                graphicsLayer.f(frameScale);
                graphicsLayer.h(frameScale);
                graphicsLayer.c(longPressFrame.alpha);
                return Unit.INSTANCE;
            default:
                c1.h0_2 graphicsLayer2 = (c1.h0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                RestRoleFrame restRoleFrame = (RestRoleFrame) this.frame;
                float origin = this.offsetX;
                graphicsLayer2.l(c1.p_2.f(origin));
                // x = widthPx * centerX - offsetY / 2. For example, 1 * 100 - 40 / 2 = 80.
                graphicsLayer2.m((this.widthPx * restRoleFrame.centerX) - (this.offsetY * 0.5f));
                // heightPx 200, footY 0.9, origin 1 and offsetY 40 give 180 − 40 = 140.
                graphicsLayer2.t((this.heightPx * restRoleFrame.footY) - (origin * this.offsetY));
                float restScale = restRoleFrame.scale;
                graphicsLayer2.f(restScale);
                graphicsLayer2.h(restScale);
                graphicsLayer2.e(restRoleFrame.rotationDegrees);
                graphicsLayer2.c(restRoleFrame.alpha);
                return Unit.INSTANCE;
        }
    }
}
