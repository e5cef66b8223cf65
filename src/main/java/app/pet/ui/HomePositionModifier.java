package app.pet.ui;

import app.motion.MotionMath;

import app.update.PetHomePosition;
import app.update.RoleFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The constructor picks the mode. Mode 0 holds a PetHomePosition and returns a packed n2.i_2. Mode
 * 1 holds a RoleFrame and sets a graphics layer.
 */
public final class HomePositionModifier implements Function1 {
    public final int mode;
    public final float stageWidthPx;
    public final Object source;
    public final float petSizePx;
    public final float stageHeightPx;

    public HomePositionModifier(float stageWidthPx, RoleFrame pose, float petSizePx, float stageHeightPx) {
        this.mode = 1;
        this.stageWidthPx = stageWidthPx;
        this.source = pose;
        this.petSizePx = petSizePx;
        this.stageHeightPx = stageHeightPx;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0: {
                PetHomePosition homePosition = (PetHomePosition) this.source;
                float x = homePosition.xFraction * this.stageWidthPx;
                float halfSize = this.petSizePx / 2.0F;
                // For example, x 10 and y -3 pack to 0x0000000AFFFFFFFD. Masking y keeps a
                // negative y from spilling into the x half.
                int offsetX = MotionMath.roundToInt(x - halfSize);
                // x goes into the high 32 bits, y into the low 32 bits
                long packedValue = MotionMath.roundToInt(homePosition.yFraction * this.stageHeightPx - halfSize) & 0xFFFFFFFFL | (long) offsetX << 32;
                return new n2.i_2(packedValue);
            }

            default: {
                RoleFrame pose = (RoleFrame) this.source;
                c1.h0_2 layer = (c1.h0_2) receiver;
                // The pet is centred horizontally on footX. Its vertical offset subtracts
                // 0.8300781 of petSizePx, the same factor given to c1.p_2.f.
                layer.l(c1.p_2.f(0.8300781F));
                layer.m((this.stageWidthPx * pose.footX) - (0.5F * this.petSizePx));
                layer.t((this.stageHeightPx * pose.footY) - (this.petSizePx * 0.8300781F));
                layer.e(pose.rotationDegrees);
                return Unit.INSTANCE;
            }
        }
    }

    public HomePositionModifier(PetHomePosition homePosition, float stageWidthPx, float petSizePx, float stageHeightPx) {
        this.mode = 0;
        this.source = homePosition;
        this.stageWidthPx = stageWidthPx;
        this.petSizePx = petSizePx;
        this.stageHeightPx = stageHeightPx;
    }
}
