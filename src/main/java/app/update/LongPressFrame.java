/*
 * Immutable per-frame transform for a long-press animation: progress, a SceneStage phase, x and y
 * translation fractions, rotation, scale and two alpha values. withTransform rebuilds a frame with
 * a new translation, rotation and scale while carrying over progress, phase and both alphas. The
 * masked constructor fills chosen fields with identity values, so callers pass only the values
 * they set.
 */
package app.update;

import app.pet.ui.DrawUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LongPressFrame {
    public final float progress;
    public final SceneStage phase;
    public final float translationXFraction;
    public final float translationYFraction;
    public final float rotationDegrees;
    public final float scale;
    public final float alpha;
    public final float propAlpha;

    public LongPressFrame(float progress, SceneStage phase, float translationXFraction, float translationYFraction, float rotationDegrees, float scale, float alpha, float propAlpha) {
        this.progress = progress;
        this.phase = phase;
        this.translationXFraction = translationXFraction;
        this.translationYFraction = translationYFraction;
        this.rotationDegrees = rotationDegrees;
        this.scale = scale;
        this.alpha = alpha;
        this.propAlpha = propAlpha;
    }

    /**
     * The new transform values come first and the source frame last; progress, phase, alpha and
     * propAlpha are read from the source, and its own translation, rotation and scale are
     * discarded.
     */
    public static LongPressFrame withTransform(float translationXFraction, float translationYFraction, float rotationDegrees, float scale, LongPressFrame longPressFrame) {
        float progress = longPressFrame.progress;
        SceneStage phase = longPressFrame.phase;
        float alpha = longPressFrame.alpha;
        float propAlpha = longPressFrame.propAlpha;
        // The main constructor does not check phase, so a frame built with a null phase is
        // rejected here with an exception rather than copied.
        Intrinsics.checkNotNullParameter(phase, "phase");
        return new LongPressFrame(progress, phase, translationXFraction, translationYFraction, rotationDegrees, scale, alpha, propAlpha);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPressFrame)) {
            return false;
        }
        LongPressFrame that = (LongPressFrame) obj;
        if (Float.compare(progress, that.progress) != 0) {
            return false;
        }
        // phase is compared with ==, so two frames match only when they hold the very same
        // SceneStage object.
        if (phase != that.phase) {
            return false;
        }
        if (Float.compare(translationXFraction, that.translationXFraction) != 0) {
            return false;
        }
        if (Float.compare(translationYFraction, that.translationYFraction) != 0) {
            return false;
        }
        if (Float.compare(rotationDegrees, that.rotationDegrees) != 0) {
            return false;
        }
        if (Float.compare(scale, that.scale) != 0) {
            return false;
        }
        if (Float.compare(alpha, that.alpha) != 0) {
            return false;
        }
        if (Float.compare(propAlpha, that.propAlpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(progress) * 31;
        // Adding phase.hashCode() means hashing needs a non-null phase; a null one throws a
        // NullPointerException here.
        result = (phase.hashCode() + result) * 31;
        result = DrawUtils.hashFloat(translationXFraction, result, 31);
        result = DrawUtils.hashFloat(translationYFraction, result, 31);
        result = DrawUtils.hashFloat(rotationDegrees, result, 31);
        result = DrawUtils.hashFloat(scale, result, 31);
        result = DrawUtils.hashFloat(alpha, result, 31);
        // Fields are folded in declaration order, the same order equals checks them, and
        // propAlpha's hash is added last without a further multiply.
        return Float.hashCode(propAlpha) + result;
    }

    @Override
    public final String toString() {
        return "LongPressFrame(progress=" + progress + ", phase=" + phase + ", translationXFraction=" + translationXFraction + ", translationYFraction=" + translationYFraction + ", rotationDegrees=" + rotationDegrees + ", scale=" + scale + ", alpha=" + alpha + ", propAlpha=" + propAlpha + ")";
    }

    /**
     * Bits 4, 8 and 16 zero translationX, translationY and rotation. Bits 32, 64 and 128 set
     * scale, alpha and propAlpha to 1. Bits 1 and 2 are ignored, so progress and phase always pass
     * through. For example, defaultMask = 96 forces scale and alpha to 1.
     */
    public LongPressFrame(float progress, SceneStage phase, float translationXFraction, float translationYFraction, float rotationDegrees, float scale, float alpha, float propAlpha, int defaultMask) {
        // Mask defaults are resolved before delegation, so the main constructor sees final values;
        // with mask 252 every transform field takes its identity value and only progress and phase
        // come from the arguments.
        this(progress, phase, (defaultMask & 4) != 0 ? 0.0f : translationXFraction, (defaultMask & 8) != 0 ? 0.0f : translationYFraction, (defaultMask & 16) != 0 ? 0.0f : rotationDegrees, (defaultMask & 32) != 0 ? 1.0f : scale, (defaultMask & 64) != 0 ? 1.0f : alpha, (defaultMask & 128) != 0 ? 1.0f : propAlpha);
    }
}
