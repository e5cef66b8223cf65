/*
 * Immutable per-frame snapshot of a scene holding two RestRoleFrame roles, softstone and shanshi,
 * plus a scenery shift, a lamp glow level and an approach depth. Equality and hashing combine all
 * five fields, with the role frames delegating to RestRoleFrame's own equals and hashCode.
 */
package app.update;

import app.pet.ui.DrawUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlaygroundFrame {
    public final float sceneryShift;
    public final RestRoleFrame softstone;
    public final RestRoleFrame shanshi;
    public final float lampGlow;
    public final float approachDepth;

    public PlaygroundFrame(float sceneryShift, RestRoleFrame softstone, RestRoleFrame shanshi, float lampGlow, float approachDepth) {
        this.sceneryShift = sceneryShift;
        this.softstone = softstone;
        this.shanshi = shanshi;
        this.lampGlow = lampGlow;
        this.approachDepth = approachDepth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaygroundFrame)) {
            return false;
        }
        PlaygroundFrame that = (PlaygroundFrame) obj;
        // Float.compare on the float fields treats NaN as equal to NaN and 0.0 as different from
        // -0.0.
        if (Float.compare(sceneryShift, that.sceneryShift) != 0) {
            return false;
        }
        // Nested role frames are compared through Intrinsics.areEqual, in the same order the hash uses.
        if (!Intrinsics.areEqual(softstone, that.softstone)) {
            return false;
        }
        if (!Intrinsics.areEqual(shanshi, that.shanshi)) {
            return false;
        }
        if (Float.compare(lampGlow, that.lampGlow) != 0) {
            return false;
        }
        if (Float.compare(approachDepth, that.approachDepth) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(sceneryShift) * 31;
        // hashCode calls hashCode on both role frames, so it needs both non-null, while equals
        // accepts nulls through Intrinsics.areEqual.
        result = (softstone.hashCode() + result) * 31;
        result = (shanshi.hashCode() + result) * 31;
        result = DrawUtils.hashFloat(lampGlow, result, 31);
        // approachDepth's hash is added last, without a further multiply by 31.
        return Float.hashCode(approachDepth) + result;
    }

    @Override
    public final String toString() {
        return "PlaygroundFrame(sceneryShift=" + sceneryShift + ", softstone=" + softstone + ", shanshi=" + shanshi + ", lampGlow=" + lampGlow + ", approachDepth=" + approachDepth + ")";
    }
}
