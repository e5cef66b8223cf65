/*
 * Immutable per-frame transform for a shake animation: progress, a ShakeStage phase, x and y
 * translation fractions, rotation, scale and alpha. Both constructors end in the main one, which
 * rejects a null phase; the masked one supplies defaults and fixes alpha at 1. Equality and
 * hashing cover all seven fields in declaration order.
 */
package app.update;

import app.pet.ui.DrawUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeFrame {
    public final float progress;
    public final ShakeStage phase;
    public final float translationXFraction;
    public final float translationYFraction;
    public final float rotationDegrees;
    public final float scale;
    public final float alpha;

    public ShakeFrame(float progress, ShakeStage phase, float translationXFraction, float translationYFraction, float rotationDegrees, float scale, float alpha) {
        // The check runs before any field is set, so no frame with a null phase can be built and
        // hashCode can rely on phase.
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.progress = progress;
        this.phase = phase;
        this.translationXFraction = translationXFraction;
        this.translationYFraction = translationYFraction;
        this.rotationDegrees = rotationDegrees;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShakeFrame)) {
            return false;
        }
        ShakeFrame that = (ShakeFrame) obj;
        if (Float.compare(progress, that.progress) != 0) {
            return false;
        }
        // phase is compared with ==, so frames match only when they hold the same ShakeStage
        // object.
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
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is progress's hash times 31, plus phase's hash, times 31 again, then the four
        // transform floats folded in through DrawUtils.hashFloat with 31, and alpha's hash added
        // last.
        int result = Float.hashCode(progress) * 31;
        result = (phase.hashCode() + result) * 31;
        result = DrawUtils.hashFloat(translationXFraction, result, 31);
        result = DrawUtils.hashFloat(translationYFraction, result, 31);
        result = DrawUtils.hashFloat(rotationDegrees, result, 31);
        result = DrawUtils.hashFloat(scale, result, 31);
        return Float.hashCode(alpha) + result;
    }

    @Override
    public final String toString() {
        return "ShakeFrame(progress=" + progress + ", phase=" + phase + ", translationXFraction=" + translationXFraction + ", translationYFraction=" + translationYFraction + ", rotationDegrees=" + rotationDegrees + ", scale=" + scale + ", alpha=" + alpha + ")";
    }

    /**
     * Only bits 4 and 32 of defaultMask are read: bit 4 zeroes translationX and bit 32 sets scale to 1.
     * translationY and rotation always pass through, and alpha is always 1.0. For example, defaultMask = 36
     * gives translationX 0 and scale 1.
     */
    public ShakeFrame(float progress, ShakeStage phase, float translationXFraction, float translationYFraction, float rotationDegrees, float scale, int defaultMask) {
        // Defaults are resolved inline before delegating, so the main constructor's phase check
        // still applies; with mask 0 all passed values are kept and alpha alone becomes 1.
        this(progress, phase, (defaultMask & 4) != 0 ? 0.0f : translationXFraction, translationYFraction, rotationDegrees, (defaultMask & 32) != 0 ? 1.0f : scale, 1.0f);
    }
}
