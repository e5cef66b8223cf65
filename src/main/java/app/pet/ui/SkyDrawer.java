/*
 * Paints one frame of a shake scene as stacked layers, each drawn over the one before. First comes
 * a gradient whose two colors depend on the motion. While progress is under 0.24, a burst of
 * flash, rings and sparks follows. Last comes an overlay chosen by the same motion. Points are
 * packed longs built from the halves of canvas.d(), and the two anchors come from the Softstone
 * and Shanshi frames. The impulse sign turns several offsets left or right, and the intensity
 * profile sets how many rings, sparks, dots, flakes and marks are drawn. Motion or tier ordinals
 * outside the handled ones throw NoWhenBranchMatchedException.
 */
package app.pet.ui;

import app.update.ShakeFrame;
import app.update.ShakeImpulse;
import app.update.ShakeIntensityProfile;
import app.update.ShakeMotion;
import app.update.ShakePlayback;
import app.motion.MotionMath;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SkyDrawer implements Function1 {
    public final ShakePlayback scene;

    /**
     * Playback position, read as a fraction. The burst runs below 0.24, and the overlays use
     * windows bounded by 0.12, 0.36, 0.52, 0.74 and 0.82.
     */
    public final float progress;

    public final ShakeFrame softstoneFrame;

    public final ShakeFrame shanshiFrame;

    public SkyDrawer(ShakePlayback shakePlayback, float progress, ShakeFrame softstoneFrame, ShakeFrame shanshiFrame) {
        this.scene = shakePlayback;
        this.progress = progress;
        this.softstoneFrame = softstoneFrame;
        this.shanshiFrame = shanshiFrame;
    }

    // Sizes and offsets are packed longs: x (width) in the high 32 bits, y (height) in the low 32 bits.
    @Override // Function1
    public final Object invoke(Object obj) {
        e1.e canvas = (e1.e) obj;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        ShakePlayback shakePlayback = this.scene;
        ShakeMotion motion = shakePlayback.motion;
        ShakeImpulse impulse = shakePlayback.impulse;
        int ordinal = motion.ordinal();
        Pair skyColors;
        // Each motion ordinal from 0 to 5 maps to a fixed color pair and any other ordinal throws,
        // so a new motion needs a branch here and in the overlay chain below.
        if (ordinal == 0) {
            skyColors = new Pair(new c1.r_2(c1.p_2.c(4294964439L)), new c1.r_2(c1.p_2.c(4293452020L)));
        } else if (ordinal == 1) {
            skyColors = new Pair(new c1.r_2(c1.p_2.c(4293588209L)), new c1.r_2(c1.p_2.c(4292339170L)));
        } else if (ordinal == 2) {
            skyColors = new Pair(new c1.r_2(c1.p_2.c(4292801781L)), new c1.r_2(c1.p_2.c(4290371046L)));
        } else if (ordinal == 3) {
            skyColors = new Pair(new c1.r_2(c1.p_2.c(4293715696L)), new c1.r_2(c1.p_2.c(4292464865L)));
        } else if (ordinal == 4) {
            skyColors = new Pair(new c1.r_2(c1.p_2.c(4294962132L)), new c1.r_2(c1.p_2.c(4294037935L)));
        } else if (ordinal == 5) {
            skyColors = new Pair(new c1.r_2(c1.p_2.c(4294110168L)), new c1.r_2(c1.p_2.c(4292404696L)));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Background gradient between the two sky colors
        e1.e.n(canvas, c1.e0_2.b(CollectionsKt.listOf(new c1.r_2[]{(c1.r_2) skyColors.getFirst(), (c1.r_2) skyColors.getSecond()}), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
        float sign = impulse.sign();
        float clampedIntensity = impulse.clampedIntensity();
        // This ringCount, taken from the impulse's profile, sets the dot, flake and mark counts
        // for motions 0, 2 and 5.
        int ringCount = MotionMath.intensityProfileFor(impulse).ringCount;
        b1.b_2[] anchors = new b1.b_2[2];
        // Both anchors share this base y at 53% of the height, the same y as the burst center.
        // Each frame's translationYFraction adds a share of the height, so height 600 and fraction
        // 0.1 give 318 + 60 = 378.
        float anchorBaseY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.53f;
        // Softstone's anchor sits at (offsetX + 0.28) of the width and Shanshi's anchor at (offsetX +
        // 0.72). For a width of 800 and offsetX 0, that gives x = 224 and x = 576.
        float softstoneX = (this.softstoneFrame.translationXFraction + 0.28f) * Float.intBitsToFloat((int) (canvas.d() >> 32));
        float softstoneY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * this.softstoneFrame.translationYFraction + anchorBaseY;
        // floatToRawIntBits returns an int that widens with sign extension, so the low half needs
        // the 0xffffffff mask; without it, a negative y would fill the high half and overwrite x.
        anchors[0] = new b1.b_2((long) Float.floatToRawIntBits(softstoneX) << 32 | Float.floatToRawIntBits(softstoneY) & 0xffffffffL);
        float shanshiX = (this.shanshiFrame.translationXFraction + 0.72f) * Float.intBitsToFloat((int) (canvas.d() >> 32));
        float shanshiY = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * this.shanshiFrame.translationYFraction + anchorBaseY;
        anchors[1] = new b1.b_2((long) Float.floatToRawIntBits(shanshiX) << 32 | Float.floatToRawIntBits(shanshiY) & 0xffffffffL);
        // The list order is Softstone then Shanshi. The index of each item shifts the dot phase for
        // motion 0 and the drop offset for motion 4.
        Iterable anchorList = CollectionsKt.listOf(anchors);
        float progress = this.progress;
        // Impulse burst during the first part of the playback
        if (!(progress >= 0.24f)) {
            ShakeIntensityProfile impulseVisualProfile = MotionMath.intensityProfileFor(impulse);
            int sparkCount = impulseVisualProfile.particleCount;
            float strength = impulseVisualProfile.pulseScale;
            // burstProgress rescales the window to 0..1, so progress 0.12 gives 0.5 and a pulse of
            // sin(0.5π) = 1. The pulse is 0 at both ends of the window.
            float burstProgress = RangesKt.coerceIn(progress / 0.24f, 0.0f, 1.0f);
            float pulse = (float) Math.sin(burstProgress * 3.141592653589793d);
            if (pulse < 0.0f) {
                pulse = 0.0f;
            }
            long burstCenter = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.5f) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.53f) & 0xffffffffL;
            // Tier ordinals 0 to 2 pick the burst color, and any other tier throws.
            int toneOrdinal = impulseVisualProfile.tier.ordinal();
            long burstColor;
            if (toneOrdinal == 0) {
                burstColor = c1.p_2.c(4286033831L);
            } else if (toneOrdinal == 1) {
                burstColor = c1.p_2.c(4292913238L);
            } else if (toneOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                burstColor = c1.p_2.c(4293954141L);
            }
            float flashStrength = strength * 0.08f;
            // The first value passed to c1.r_2.b rises and falls with the pulse and peaks at
            // strength × 0.08, which is 0.08 at strength 1.
            e1.e.s(canvas, c1.r_2.b(pulse * flashStrength, c1.r_2.c), 0L, 0L, 0.0f, 126);
            for (int ring = 0; ring < impulseVisualProfile.ringCount; ring++) {
                float ringIndex = ring;
                // Each ring starts 0.1 of the burst later than the one before. At burstProgress
                // 0.5, ring 2 gets ringProgress 0.3, and a ring whose lag exceeds burstProgress
                // stays at 0.
                float ringProgress = RangesKt.coerceIn(burstProgress - ringIndex * 0.1f, 0.0f, 1.0f);
                float minDimension = b1.e.b(canvas.d());
                // The ring's first value drops as ring index and ringProgress grow, and its radius
                // grows from 0.1 of minDimension; strength 1 and ringProgress 0.3 give (0.33 × 0.3
                // + 0.1) × minDimension ≈ 0.2 × minDimension.
                e1.e.N(canvas, c1.r_2.b((0.5f - ringIndex * 0.08f) * (1.0f - ringProgress) * strength, burstColor),
                        minDimension * ((strength * 0.13f + 0.2f) * ringProgress + 0.1f), burstCenter,
                        new e1.h_2(DrawUtils.lerpAdd(strength, 0.004f, 0.004f, b1.e.b(canvas.d())), null, 30), 104);
            }
            for (int spark = 0; spark < sparkCount; spark++) {
                // Sparks are spaced evenly around a full turn and nudged 0.18 rad in the sign's
                // direction. With 8 sparks and sign 1, spark 2 sits at 0.18 + π/2 ≈ 1.75 rad, and
                // a count of 0 skips the loop entirely.
                float angle = impulse.sign() * 0.18f + spark * 6.2831855f / sparkCount;
                float distance = ((flashStrength + 0.14f) * burstProgress + 0.09f) * b1.e.b(canvas.d());
                // Sparks move outward as burstProgress grows while their first color value falls
                // from 0.72 to 0.
                long sparkColor = c1.r_2.b((1.0f - burstProgress) * 0.72f, burstColor);
                float sparkRadius = DrawUtils.lerpAdd(spark % 3, 0.0015f, 0.004f, b1.e.b(canvas.d()));
                float dx = (float) Math.cos(angle) * distance;
                float dy = (float) Math.sin(angle) * distance;
                e1.e.N(canvas, sparkColor, sparkRadius,
                        b1.b_2.e(burstCenter, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL),
                        null, 120);
            }
        }
        int overlayOrdinal = shakePlayback.motion.ordinal();
        if (overlayOrdinal == 0) {
            // glow climbs to 1 over the first 0.12 of progress, holds at 1 until 0.82, then falls
            // linearly to 0 at progress 1, so progress 0.91 gives 0.5.
            float glow = progress < 0.82f ? RangesKt.coerceIn(progress / 0.12f, 0.0f, 1.0f) : (1.0f - progress) / 0.18f;
            int index = 0;
            for (Object item : anchorList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long anchor = ((b1.b_2) item).a_3;
                // Each oval center is shifted from its anchor by −0.13 × minDimension in y.
                float lift = -b1.e.b(canvas.d()) * 0.13f;
                long haloCenter = b1.b_2.e(anchor,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lift) & 0xffffffffL);
                long haloColor = c1.r_2.b(0.42f * glow, c1.p_2.c(4292259406L));
                // The factors 0.12 and 0.035 are half of the 0.24 and 0.07 used for the oval size
                // below, so change each pair together.
                float halfWidth = DrawUtils.scaleByMinDimension(canvas, 0.12f);
                float halfHeight = DrawUtils.scaleByMinDimension(canvas, 0.035f);
                long topLeft = b1.b_2.d(haloCenter,
                        (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
                float ovalWidth = DrawUtils.scaleByMinDimension(canvas, 0.24f);
                float ovalHeight = DrawUtils.scaleByMinDimension(canvas, 0.07f);
                e1.e.D(canvas, haloColor, topLeft,
                        (long) Float.floatToRawIntBits(ovalWidth) << 32 | Float.floatToRawIntBits(ovalHeight) & 0xffffffffL,
                        new e1.h_2(DrawUtils.scaleByMinDimension(canvas, 0.004f), null, 30), 104);
                for (int dot = 0; dot < ringCount + 1; dot++) {
                    float dotIndex = dot;
                    long dotColor = c1.r_2.b(0.9f * glow, c1.p_2.c(4293970013L));
                    float dotRadius = DrawUtils.lerpScaled(dotIndex, 0.0015f, 0.01f, b1.e.b(canvas.d()));
                    // Dots sit 0.67π apart and the second anchor's set is offset by 0.4 rad. The
                    // whole set turns faster with intensity: intensity 1 at progress 0.5 adds 5 ×
                    // 0.5π = 2.5π.
                    double phase = index * 0.4f + (dotIndex * 3.1415927f * 0.67f + (clampedIntensity + 4.0f) * (progress * 3.1415927f));
                    float dx = b1.e.b(canvas.d()) * (float) Math.cos(phase) * 0.11f;
                    // The x factor of 0.11 against the y factor of 0.026 flattens the dot path
                    // into a wide ellipse, like the oval drawn around the same center.
                    float dy = b1.e.b(canvas.d()) * (float) Math.sin(phase) * 0.026f;
                    e1.e.N(canvas, dotColor, dotRadius,
                            b1.b_2.e(haloCenter, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL),
                            null, 120);
                }
                index = nextIndex;
            }

        } else if (overlayOrdinal == 1) {
            for (int line = 0; line < 8; line++) {
                float lineY = DrawUtils.lerpAdd(line, 0.07f, 0.24f, Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)));
                // Each line's sway runs 0.4 rad ahead of the line before, and progress 0..1 covers
                // two full sine cycles.
                float sway = DrawUtils.lerpAdd(clampedIntensity, 0.025f, 0.02f, Float.intBitsToFloat((int) (canvas.d() >> 32)) * sign)
                        * (float) Math.sin(line * 0.4d + progress * 3.141592653589793d * 4);
                long lineColor = c1.r_2.b(line % 2 * 0.03f + 0.08f, c1.r_2.c);
                // These longs hold sign-extended float bits, but the shift by 32 below pushes the
                // extension out, so the x halves need no mask. Both ends take the same sway, so a
                // line moves sideways without changing length.
                long startX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.08f + sway);
                long endX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.92f + sway);
                e1.e.w(canvas, lineColor, startX << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        endX << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        DrawUtils.scaleByMinDimension(canvas, 0.004f), null, 480);
            }

        } else if (overlayOrdinal == 2) {
            int flakeCount = (ringCount * 5) + 10;
            for (int flake = 0; flake < flakeCount; flake++) {
                float phaseOffset = DrawUtils.lerpAdd(flake % 3, 0.15f, 1.4f, progress);
                float flakeIndex = flake;
                // The remainder by 1 wraps fall back to the start once it passes 1, so each flake
                // repeats its descent, and the 0.137 step per index keeps neighbors out of step.
                float fall = (0.137f * flakeIndex + phaseOffset) % 1.0f;
                // Columns spread over 10% to 90% of the width: flake 5 gives 0.865 % 0.8 + 0.1 =
                // 0.165 of the width.
                float baseX = (flakeIndex * 0.173f % 0.8f + 0.1f) * Float.intBitsToFloat((int) (canvas.d() >> 32));
                float drift = (clampedIntensity * 0.035f + 0.025f) * (Float.intBitsToFloat((int) (canvas.d() >> 32)) * sign) * fall;
                float flakeRadius = DrawUtils.lerpAdd(flake % 5, 0.003f, 0.009f, b1.e.b(canvas.d()));
                // fade shrinks as the flake falls, but the value passed on never goes under 0.08.
                float fade = (1.0f - fall) * 0.55f;
                long flakeColor = c1.r_2.b(fade < 0.08f ? 0.08f : fade, c1.r_2.c);
                float flakeY = DrawUtils.lerpScaled(fall, 0.68f, 0.82f, Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)));
                long flakeX = Float.floatToRawIntBits(baseX + drift);
                e1.e.N(canvas, flakeColor, flakeRadius, Float.floatToRawIntBits(flakeY) & 0xffffffffL | flakeX << 32,
                        new e1.h_2(DrawUtils.scaleByMinDimension(canvas, 0.003f), null, 30), 104);
            }

        } else if (overlayOrdinal == 3) {
            // shine is a sine arch over progress 0.36..0.74 and 0 outside it, so progress 0.55
            // gives sin(0.5π) = 1.
            float shine = (0.36f <= progress && progress <= 0.74f) ? (float) Math.sin(((progress - 0.36f) / 0.38f) * 3.141592653589793d) : 0.0f;
            Iterator it = anchorList.iterator();
            while (it.hasNext()) {
                e1.e.N(canvas, c1.r_2.b((shine * 0.1f) + 0.13f, c1.p_2.c(4294964167L)),
                        DrawUtils.lerpAdd(shine, 0.035f, 0.2f, b1.e.b(canvas.d())), ((b1.b_2) it.next()).a_3, null, 120);
            }
            // The horizon runs from 14% to 86% of the width at 68% of the height.
            long horizonStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.14f) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.68f) & 0xffffffffL;
            long horizonEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.86f) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.68f) & 0xffffffffL;
            e1.e.w(canvas, c1.r_2.b(0.18f, c1.r_2.c), horizonStart, horizonEnd, DrawUtils.scaleByMinDimension(canvas, 0.004f), null, 496);
        } else if (overlayOrdinal == 4) {
            // sin(progress × 8π) completes four cycles over progress 0..1, and the sign flips the
            // direction in which tilt starts.
            float tilt = DrawUtils.lerpAdd(clampedIntensity, 0.018f, 0.018f, (float) Math.sin(progress * 3.141592653589793d * 8) * sign);
            long lineColor = c1.r_2.b(0.42f, c1.p_2.c(4290085957L));
            // The start y uses 0.67 − tilt and the end y uses 0.67 + tilt, so the line pivots
            // about 67% of the height.
            long lineStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.12f) << 32
                    | Float.floatToRawIntBits((0.67f - tilt) * Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL))) & 0xffffffffL;
            long lineEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.88f) << 32
                    | Float.floatToRawIntBits((tilt + 0.67f) * Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL))) & 0xffffffffL;
            e1.e.w(canvas, lineColor, lineStart, lineEnd, DrawUtils.scaleByMinDimension(canvas, 0.008f), null, 480);
            // Drops appear only while progress is within 0.12..0.52.
            if (0.12f <= progress && progress <= 0.52f) {
                int index = 0;
                for (Object item : anchorList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long anchor = ((b1.b_2) item).a_3;
                    // direction is −1 for a positive sign and 1 otherwise, including a zero sign.
                    float direction = sign > 0.0f ? -1.0f : 1.0f;
                    float dropX = DrawUtils.lerpAdd(index, 0.01f, 0.1f, DrawUtils.scaleByMinDimension(canvas, direction));
                    float dropY = -b1.e.b(canvas.d()) * 0.06f;
                    long dropCenter = b1.b_2.e(anchor,
                            (long) Float.floatToRawIntBits(dropX) << 32 | Float.floatToRawIntBits(dropY) & 0xffffffffL);
                    c1.i_2 path = c1.k_2.a();
                    float x = Float.intBitsToFloat((int) (dropCenter >> 32));
                    float y = Float.intBitsToFloat((int) (dropCenter & 0xffffffffL));
                    // Drop shape: two quadratic curves from the tip down and back
                    path.f(x, y - b1.e.b(canvas.d()) * 0.025f);
                    path.a.quadTo(b1.e.b(canvas.d()) * direction * 0.02f + x, y, x, b1.e.b(canvas.d()) * 0.018f + y);
                    // The second curve ends at the point passed to path.f, so the outline closes
                    // where it began, and its control point lies on the opposite side of x from
                    // the first curve's.
                    path.a.quadTo(x - b1.e.b(canvas.d()) * direction * 0.018f, y, x, y - b1.e.b(canvas.d()) * 0.025f);
                    e1.e.X(canvas, path, c1.r_2.b(0.7f, c1.p_2.c(4286102727L)), null, 60);
                    index = nextIndex;
                }

            }
        } else if (overlayOrdinal != 5) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The circle and the hand both use this point at half the width and 32% of the height.
            long center = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() >> 32)) * 0.5f) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) * 0.32f) & 0xffffffffL;
            e1.e.N(canvas, c1.r_2.b(0.16f, c1.p_2.c(4284513649L)), DrawUtils.scaleByMinDimension(canvas, 0.14f), center,
                    new e1.h_2(DrawUtils.scaleByMinDimension(canvas, 0.004f), null, 30), 104);
            long handColor = c1.r_2.b(0.6f, c1.p_2.c(4293110107L));
            // progress × 5π turns the hand two and a half times over progress 0..1, and its length
            // is 0.1 × minDimension.
            double handAngle = progress * 3.1415927f * 5.0f;
            float handX = b1.e.b(canvas.d()) * (float) Math.cos(handAngle) * 0.1f;
            float handY = b1.e.b(canvas.d()) * (float) Math.sin(handAngle) * 0.1f;
            e1.e.w(canvas, handColor, center,
                    b1.b_2.e(center, (long) Float.floatToRawIntBits(handX) << 32 | Float.floatToRawIntBits(handY) & 0xffffffffL),
                    DrawUtils.scaleByMinDimension(canvas, 0.008f), null, 480);
            int markCount = (ringCount * 2) + 2;
            for (int mark = 0; mark < markCount; mark++) {
                float markIndex = mark;
                // Marks step 0.055 of the width from 38%, to the right for a positive sign and to
                // the left for a negative one, so mark 2 with sign 1 sits at 0.49.
                float markX = (sign * markIndex * 0.055f + 0.38f) * Float.intBitsToFloat((int) (canvas.d() >> 32));
                float markY = DrawUtils.lerpAdd(mark % 2, 0.022f, 0.7f, Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)));
                // The value falls by 0.045 per mark and stops at 0.1: mark 6 would give 0.09 and
                // is raised to 0.1.
                float markAlpha = 0.36f - markIndex * 0.045f;
                if (markAlpha < 0.1f) {
                    markAlpha = 0.1f;
                }
                long markColor = c1.r_2.b(markAlpha, c1.p_2.c(4284513649L));
                long markTopLeft = (long) Float.floatToRawIntBits(markX) << 32 | Float.floatToRawIntBits(markY) & 0xffffffffL;
                float markWidth = DrawUtils.scaleByMinDimension(canvas, 0.027f);
                float markHeight = DrawUtils.scaleByMinDimension(canvas, 0.014f);
                e1.e.D(canvas, markColor, markTopLeft,
                        (long) Float.floatToRawIntBits(markWidth) << 32 | Float.floatToRawIntBits(markHeight) & 0xffffffffL,
                        null, 120);
            }

        }
        return Unit.INSTANCE;
    }
}
