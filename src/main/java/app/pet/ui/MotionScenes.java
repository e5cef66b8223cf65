/*
 * Draws the long-press scenes on a draw scope, in pixels worked out from stage fractions. An
 * offset becomes a pixel by adding 0.5 and multiplying by the stage's width or height, both read
 * from the packed size the scope returns; points for the draw calls are packed the same way by
 * pack. The sky, field and effects follow the frame's progress, phase and alpha. The aim figure
 * follows the control's charge and the release plan's direction and route.
 */
package app.pet.ui;

import app.update.LongPressControl;
import app.update.LongPressFrame;
import app.update.LongPressMotion;
import app.update.LongPressReleasePlan;
import app.update.LongPressRoutePoint;
import app.update.SceneStage;
import app.util.AppUtils;
import kotlin.ranges.RangesKt;

/**
 * The long-press scenes' own drawing, for MotionCanvasPainter: the spin toss's sky and the shot put's field behind
 * the pet, the aim figure and the effects over them. Offsets are fractions of the stage from its centre; direction is
 * the fling's (1 right, -1 left). Offsets and sizes are packed: x in the high 32 bits, y in the low 32 bits.
 */
public final class MotionScenes {
    private MotionScenes() {
    }

    private static long pack(float x, float y) {
        // The mask keeps y's bits in the low half. Without it, a negative int, as any negative y
        // gives, would sign-extend and overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private static float width(e1.e scope) {
        // Reverses pack: the high half is the width, the low half the height.
        return Float.intBitsToFloat((int) (scope.d() >> 32));
    }

    private static float height(e1.e scope) {
        return Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
    }

    /** The spin toss: a sky fading up from the surface, rings round the pet's home and a streak turning once over the scene. */
    public static void drawSpinTossScene(e1.e scope, LongPressFrame frame, float offsetX, float offsetY, long primaryColor, long secondaryColor, long backgroundColor) {
        e1.e.n(scope, c1.e0_2.b(AppUtils.listOf(new c1.r_2(c1.r_2.b(0.3F, primaryColor)), new c1.r_2(backgroundColor)), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
        // Offsets count from the centre, so offset 0 lands at half the width and height; offsetX
        // −0.25 on a 1000 px wide stage gives 250 px.
        long center = pack((offsetX + 0.5F) * width(scope), (offsetY + 0.5F) * height(scope));
        for (int ring = 0; ring < 3; ring++) {
            // Rings 0, 1 and 2 take 0.2, 0.15 and 0.1, with primary, secondary and primary
            // colours.
            long ringColor = c1.r_2.b(0.2F - ring * 0.05F, ring % 2 == 0 ? primaryColor : secondaryColor);
            e1.e.N(scope, ringColor, DrawUtils.lerpAdd(ring, 0.08F, 0.12F, b1.e.b(scope.d())), center,
                    new e1.h_2(DrawUtils.scaleByMinDimension(scope, 0.004F), null, 30), 104);
        }
        // Starts at −π/2, straight up on a screen whose y grows downward: progress 0 points up,
        // 0.25 right and 0.5 down, so the streak turns once clockwise over the scene.
        double angle = frame.progress * Math.PI * 2 - Math.PI / 2;
        float reach = DrawUtils.scaleByMinDimension(scope, 0.36F);
        long end = b1.b_2.e(center, pack((float) Math.cos(angle) * reach, (float) Math.sin(angle) * reach));
        e1.e.w(scope, c1.r_2.b(0.35F * frame.alpha, secondaryColor), center, end, DrawUtils.scaleByMinDimension(scope, 0.006F), null, 496);
    }

    /** The shot put: a field under a pale sky, its distance marks passing against the fling as the scene goes on. */
    public static void drawShotPutScene(e1.e scope, LongPressFrame frame, float direction, long primaryColor, long secondaryColor, long backgroundColor) {
        // The horizon sits at 0.62 of the height; the second fill is placed there with a size of
        // width × (height − horizon).
        float horizon = height(scope) * 0.62F;
        e1.e.s(scope, backgroundColor, 0L, 0L, 0.0F, 126);
        e1.e.s(scope, c1.r_2.b(0.22F, secondaryColor), pack(0.0F, horizon), pack(width(scope), height(scope) - horizon), 0.0F, 120);
        // Worked: mark 2, direction 1, progress 0.5 gives (0.3 − 0.075 + 1.05) % 1.05 = 0.225 of
        // the width. The added 1.05 keeps the sum positive before the remainder.
        for (int mark = 0; mark < 7; mark++) {
            // Marks 0.15 of the width apart; they run one spacing per scene, wrapping round.
            float shift = (mark * 0.15F - direction * frame.progress * 0.15F + 1.05F) % 1.05F;
            float x = width(scope) * shift;
            // Each mark slants against the direction, its foot set 0.06 of the height behind its
            // top.
            e1.e.w(scope, c1.r_2.b(0.3F, primaryColor), pack(x, horizon), pack(x - direction * height(scope) * 0.06F, height(scope)),
                    DrawUtils.scaleByMinDimension(scope, 0.005F), null, 496);
        }
    }

    /**
     * The aim figure: while the pet is held (strength 0) an arrow from its home the way it is aimed, longer with its
     * charge; once let go, the planned route as a trail that fades as the scene (strength, its progress) goes on.
     */
    public static void drawFigure(e1.e scope, LongPressMotion motion, LongPressControl control, LongPressReleasePlan plan, float offsetX, float offsetY,
            float strength, long primaryColor, long secondaryColor) {
        float centerX = (offsetX + 0.5F) * width(scope);
        float centerY = (offsetY + 0.5F) * height(scope);
        long center = pack(centerX, centerY);
        float stroke = DrawUtils.scaleByMinDimension(scope, 0.008F);
        // Only an exact 0 is the held case; any other strength draws the trail.
        if (strength == 0.0F) {
            // Charge is clamped to 0..1 before it sets the arrow's reach.
            float reach = DrawUtils.lerpAdd(RangesKt.coerceIn(control.charge, 0.0F, 1.0F), 0.18F, 0.06F, b1.e.b(scope.d()));
            // Worked: release fractions (0.3, 0.4) give length 0.5 and direction (0.6, 0.8).
            float length = (float) Math.hypot(plan.releaseXFraction, plan.releaseYFraction);
            // Unaimed, the arrow points up.
            float dirX = length > 0.0F ? plan.releaseXFraction / length : 0.0F;
            float dirY = length > 0.0F ? plan.releaseYFraction / length : -1.0F;
            e1.e.w(scope, c1.r_2.b(0.5F, primaryColor), center, pack(centerX + dirX * reach, centerY + dirY * reach), stroke, null, 496);
            e1.e.N(scope, c1.r_2.b(0.5F, secondaryColor), stroke * 1.6F, pack(centerX + dirX * reach, centerY + dirY * reach), null, 120);
            return;
        }
        // Strength 0.25 leaves a fade of 0.75, so segments draw at 0.4 × 0.75 = 0.3; at 1 and
        // beyond, the fade is 0.
        float fade = RangesKt.coerceIn(1.0F - strength, 0.0F, 1.0F);
        long previous = center;
        // Each route point is scaled by 0.42 of the width and 0.34 of the height from the pet's
        // home and joined to the point before it, starting at the home; an empty route draws
        // nothing.
        for (LongPressRoutePoint point : plan.route) {
            long next = pack(centerX + point.horizontal * 0.42F * width(scope), centerY + point.vertical * 0.34F * height(scope));
            e1.e.w(scope, c1.r_2.b(0.4F * fade, secondaryColor), previous, next, stroke, null, 496);
            previous = next;
        }
    }

    /** The effects round the flying pet: a burst at the scene's climax, dust as it comes back and settles. */
    public static void drawEffects(e1.e scope, LongPressMotion motion, LongPressFrame frame, float direction, float offsetX, float offsetY,
            long primaryColor, long secondaryColor, long surfaceColor, LongPressReleasePlan plan) {
        // Unlike the home, the pet's spot adds the frame's translation.
        float petX = (offsetX + 0.5F + frame.translationXFraction) * width(scope);
        float petY = (offsetY + 0.5F + frame.translationYFraction) * height(scope);
        if (frame.phase == SceneStage.CLIMAX) {
            // Sparks sit further out for a stronger throw: 0.1 plus 0.06 times the control's
            // intensity.
            float radius = DrawUtils.scaleByMinDimension(scope, 0.1F + 0.06F * plan.control.intensity());
            for (int spark = 0; spark < 8; spark++) {
                // Eight sparks 45° apart, the ring turning half a turn over the climax in the
                // fling's direction.
                double angle = spark * Math.PI / 4 + direction * frame.progress * Math.PI;
                long at = pack(petX + (float) Math.cos(angle) * radius, petY + (float) Math.sin(angle) * radius);
                e1.e.N(scope, c1.r_2.b(0.7F, spark % 2 == 0 ? primaryColor : surfaceColor), DrawUtils.scaleByMinDimension(scope, 0.008F), at, null, 120);
            }
        } else if (frame.phase == SceneStage.RETURN || frame.phase == SceneStage.SETTLE) {
            // Three puffs at −1, 0 and +1 spacings around the pet's x, set below its home rather
            // than its flying spot; other phases draw no effects.
            for (int puff = 0; puff < 3; puff++) {
                long at = pack(petX + (puff - 1) * DrawUtils.scaleByMinDimension(scope, 0.06F), (offsetY + 0.5F) * height(scope) + DrawUtils.scaleByMinDimension(scope, 0.14F));
                e1.e.N(scope, c1.r_2.b(0.25F * frame.alpha, secondaryColor), DrawUtils.lerpAdd(puff % 2, 0.01F, 0.02F, b1.e.b(scope.d())), at, null, 120);
            }
        }
    }
}
