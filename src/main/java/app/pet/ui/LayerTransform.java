package app.pet.ui;

import app.update.LongPressFrame;
import app.update.RestRoleFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two layer setups. The constructor that runs sets the mode, and j casts params
 * to the frame type that belongs to that mode.
 */
public final class LayerTransform implements Function1 {
    public final int mode;
    public final float offsetX;
    public final Object params;
    public final float scaleX;
    public final float offsetY;
    public final float scaleY;

    public LayerTransform(float offsetX, float scaleX, float offsetY, float scaleY, LongPressFrame longPressFrame) {
        mode = 0;
        this.offsetX = offsetX;
        this.params = longPressFrame;
        this.scaleX = scaleX;
        this.offsetY = offsetY;
        this.scaleY = scaleY;
    }

    /**
     * The parameter order differs from the first constructor. In this mode, offsetX is used as an
     * origin and offsetY as a multiplier.
     */
    public LayerTransform(float offsetX, float scaleX, RestRoleFrame restRoleFrame, float offsetY, float scaleY) {
        mode = 1;
        this.offsetX = offsetX;
        this.scaleX = scaleX;
        this.params = restRoleFrame;
        this.offsetY = offsetY;
        this.scaleY = scaleY;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                c1.h0_2 graphicsLayer = (c1.h0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                LongPressFrame longPressFrame = (LongPressFrame) this.params;
                float frameX = longPressFrame.translationXFraction;
                float baseX = this.offsetX;
                // x = scaleX * (offsetX + frame offsetX). For example, 2 * (10 + 5) = 30.
                graphicsLayer.m(this.scaleX * (baseX + frameX));
                float frameY = longPressFrame.translationYFraction;
                float baseY = this.offsetY;
                float factorY = this.scaleY;
                graphicsLayer.t(factorY * (baseY + frameY));
                graphicsLayer.e(longPressFrame.rotationDegrees);
                float frameScale = longPressFrame.scale;
                // The same frame scale goes to both f and h.
                graphicsLayer.f(frameScale);
                graphicsLayer.h(frameScale);
                graphicsLayer.c(longPressFrame.alpha);
                return Unit.INSTANCE;
            default:
                c1.h0_2 graphicsLayer2 = (c1.h0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                RestRoleFrame restRoleFrame = (RestRoleFrame) this.params;
                float origin = this.offsetX;
                graphicsLayer2.l(c1.p_2.f(origin));
                // x = scaleX * centerX - offsetY / 2. For example, 1 * 100 - 40 / 2 = 80.
                graphicsLayer2.m((this.scaleX * restRoleFrame.centerX) - (this.offsetY * 0.5f));
                // The vertical shift subtracts origin * offsetY, the same origin that was passed
                // to c1.p_2.f above.
                graphicsLayer2.t((this.scaleY * restRoleFrame.footY) - (origin * this.offsetY));
                float restScale = restRoleFrame.scale;
                graphicsLayer2.f(restScale);
                graphicsLayer2.h(restScale);
                graphicsLayer2.e(restRoleFrame.rotationDegrees);
                graphicsLayer2.c(restRoleFrame.alpha);
                return Unit.INSTANCE;
        }
    }
}
