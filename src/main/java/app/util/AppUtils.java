/*
 * Static geometry and list helpers for the rest screen. The football helpers build on the pitch
 * walls: computeClampedSpan gives the side walls at a height, and createWallPoint places a target
 * on a wall. adjustWall pushes a target that is too near the passer along its wall, and
 * targetForCycle and resolveTarget apply that for the scene. ballGeometry and contactPoint place
 * the ball against a player's body, while the playground helpers map walk depth to path edges and
 * walker frames. Horizontal gaps become heights by multiplying by aspectRatio.
 */
package app.util;

import app.motion.MotionMath;
import app.update.ContactPoint;
import app.update.Edge;
import app.update.FootballBoundaryTarget;
import app.update.MotionCue;
import app.update.MotionPhase;
import app.update.PetCharacter;
import app.update.PlaygroundTrackSpan;
import app.update.RestRoleFrame;
import app.update.RoleFrame;
import app.update.SoundPlayback;
import app.update.TableSpan;
import app.update.BallGeometry;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/** Static helpers of the app. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The list itself when it has two or more items; otherwise an empty or one-item read-only list. */
    public static List readOnlyList(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /** The index of the list's last item, -1 when it is empty. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** A read-only list of the one item. */
    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    /** The pet's voice, as a long press on it starts. */
    public static SoundPlayback toVoiceSettings(PetCharacter character) {
        // Every character other than SOFTSTONE gets VOICE_SHANSHI, and 0.7 is passed to
        // SoundPlayback unchanged.
        return new SoundPlayback(character == PetCharacter.SOFTSTONE ? MotionCue.VOICE_SOFTSTONE : MotionCue.VOICE_SHANSHI, 0.7f);
    }

    /** A read-only list of the given items. */
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    // The rest screen's scenes. Positions are fractions of the scene's width (x) and height (y).

    /** The pitch's far (top) and near (bottom) walls; the side walls run between them. */
    public static final float PITCH_TOP = 0.21f;
    /**
     * The pitch spans 0.63 of the height between these walls, and wall and contact heights are
     * clamped into this range.
     */
    public static final float PITCH_BOTTOM = 0.84f;
    /** How near the passer a wall target may be, in heights: nearer ones slide along the wall. */
    public static final float MIN_BANK = 0.2f;
    /** Where each pet plays from on the pitch (its feet), as the still frame shows them. */
    private static final float SOFTSTONE_X = 0.22f;
    private static final float SOFTSTONE_Y = 0.75f;
    private static final float SHANSHI_X = 0.81f;
    private static final float SHANSHI_Y = 0.62f;
    /** The walls the passes bank off, cycle after cycle, and where along each wall. */
    private static final Edge[] CYCLE_WALLS = {Edge.TOP, Edge.BOTTOM, Edge.RIGHT, Edge.LEFT};
    /**
     * CYCLE_ALONG[i] belongs to CYCLE_WALLS[i]: a width on TOP or BOTTOM, a height on RIGHT or
     * LEFT. targetForCycle indexes both arrays by the same index, so they must stay the same
     * length.
     */
    private static final float[] CYCLE_ALONG = {0.5f, 0.52f, 0.36f, 0.4f};

    /** The ball's radius, 3.8% of the scene's shorter side, in widths (X) and in heights (Y). */
    private static float ballRadiusX(float aspectRatio) {
        // In portrait 0.5 this is 0.038 of the width and the Y radius 0.019 of the height, both
        // 3.8% of the width in pixels. Landscape 2 gives 0.019 and 0.038.
        return 0.038f * Math.min(1f, 1f / aspectRatio);
    }

    private static float ballRadiusY(float aspectRatio) {
        return 0.038f * Math.min(aspectRatio, 1f);
    }

    /** Where the time is in its cycle of the period, from 0 up to 1: 1300 ms of 5200 gives 0.25. */
    public static float cycleProgress(long ms, long period) {
        // Java's % keeps the dividend's sign, so a negative ms gives a value in (-1, 0]. A zero
        // period throws ArithmeticException from the long remainder.
        return (float) (ms % period) / period;
    }

    /** The playground path's edges at a depth: 0 far at the horizon, 1 near, where the walkers arrive. */
    public static PlaygroundTrackSpan playgroundTrack(float depth) {
        // At depth 0 the path runs from 0.45 to 0.57 of the width, and at depth 1 from 0.265 to
        // 0.765. Depth 0.5 gives 0.3575 to 0.6675.
        return new PlaygroundTrackSpan(MotionMath.lerpFloat(0.45f, 0.265f, depth), MotionMath.lerpFloat(0.57f, 0.765f, depth));
    }

    /**
     * A walker on the portrait playground path: at the depth its eased walk has reached, on its side
     * of the path (-1 left, 1 right), growing as it nears; it sways with its steps (eight over the
     * walk, still once arrived) and shows with the alpha given.
     */
    public static RestRoleFrame roleFrame(float depth, float progress, float side, float alpha) {
        PlaygroundTrackSpan track = playgroundTrack(depth);
        // side -1 puts the walker a quarter of the way across the path and side 1 three quarters;
        // at depth 1 those are 0.39 and 0.64 of the width.
        float centerX = MotionMath.lerpFloat(track.left, track.right, 0.5f + side * 0.25f);
        // The sway runs eight full sine periods over progress 0..1 with amplitude 4 and opposite
        // signs for the two sides. At progress 1 the sine is back at 0.
        float sway = (float) Math.sin(progress * 8f * 2.0 * Math.PI) * 4f * side;
        // With depth the centre y goes from 0.47 to 0.69, and the third value doubles from 0.46 to
        // 0.92.
        return new RestRoleFrame(centerX, MotionMath.lerpFloat(0.47f, 0.69f, depth), MotionMath.lerpFloat(0.46f, 0.92f, depth), sway, alpha);
    }

    /**
     * A player on the pitch at a point of the pass (0..1). The passer leans back (WIND_UP), kicks
     * through the ball, which leaves at 0.18 (CONTACT), and settles (RECOVER); the other watches
     * (OBSERVE) and leans in for the ball from 0.72 (RECEIVE). Each faces the other.
     */
    public static RoleFrame roleFrame(PetCharacter role, PetCharacter passer, float progress) {
        boolean softstone = role == PetCharacter.SOFTSTONE;
        float homeX = softstone ? SOFTSTONE_X : SHANSHI_X;
        float homeY = softstone ? SOFTSTONE_Y : SHANSHI_Y;
        // Softstone stands left and faces right (+1), Shanshi the reverse, so multiplying by
        // facing points shifts and leans toward the other pet.
        float facing = softstone ? 1f : -1f;
        // Clamping holds out-of-range progress on the first or last pose instead of extrapolating.
        float p = RangesKt.coerceIn(progress, 0f, 1f);
        if (role == passer) {
            // During wind-up (p < 0.12) the passer eases back up to 0.012 of the width and leans
            // up to 9 against its facing. At p = 0.06 it is halfway, 0.006 back with a lean of
            // 4.5.
            if (p < 0.12f) {
                float t = p / 0.12f;
                return new RoleFrame(homeX - facing * 0.012f * t, homeY, -facing * 9f * t, MotionPhase.WIND_UP);
            }
            if (p < 0.26f) {
                // Contact (p 0.12 to 0.26) starts at -0.012 and -9, exactly where wind-up ends,
                // and swings to 0.02 and 12 forward.
                float t = MotionMath.clampedSmoothstep((p - 0.12f) / 0.14f);
                return new RoleFrame(homeX + facing * MotionMath.lerpFloat(-0.012f, 0.02f, t), homeY, facing * MotionMath.lerpFloat(-9f, 12f, t), MotionPhase.CONTACT);
            }
            // Recover starts from contact's end pose and reaches home and upright at p = 0.56.
            float t = MotionMath.clampedSmoothstep((p - 0.26f) / 0.3f);
            return new RoleFrame(homeX + facing * 0.02f * (1f - t), homeY, facing * 12f * (1f - t), MotionPhase.RECOVER);
        }
        if (p < 0.72f) {
            // The watcher bobs in place by up to 2, two sine periods per unit of progress, with
            // the same sign whichever way it faces.
            return new RoleFrame(homeX, homeY, (float) Math.sin(p * 2.0 * 2.0 * Math.PI) * 2f, MotionPhase.OBSERVE);
        }
        // Over the last 0.28 the watcher steps up to 0.01 toward the passer and leans in then
        // back, peaking at 6 when t = 0.5, which is p = 0.86.
        float t = (p - 0.72f) / 0.28f;
        return new RoleFrame(homeX + facing * 0.01f * t, homeY, facing * 6f * (float) Math.sin(t * Math.PI), MotionPhase.RECEIVE);
    }

    /** The side walls at a height (clamped to the pitch): they widen from the far wall to the near one. */
    public static TableSpan computeClampedSpan(float y) {
        // The walls go from 0.08 and 0.92 at the far wall to 0.02 and 0.98 at the near one. At y =
        // 0.525, halfway, they sit at 0.05 and 0.95.
        float t = MotionMath.normalizedProgress(y, PITCH_TOP, PITCH_BOTTOM);
        return new TableSpan(MotionMath.lerpFloat(0.08f, 0.02f, t), MotionMath.lerpFloat(0.92f, 0.98f, t));
    }

    /**
     * The ball (its radius as the ball is drawn) and the players' bodies for a scene of the aspect
     * ratio (width / height). The players' pictures are 0.46 of the width in portrait and 0.43 of
     * the height in landscape; a body is 0.44 of its picture wide and shows up to 0.72 of it above
     * the feet. A contact is where the ball touches a body's side.
     */
    public static BallGeometry ballGeometry(float aspectRatio) {
        // Portrait needs aspectRatio strictly below 1, so a square scene takes the landscape
        // sizes.
        boolean portrait = aspectRatio < 1f;
        // Both branches size the picture from the shorter side. 0.46 of the width is 0.46 *
        // aspectRatio heights, and 0.43 of the height is 0.43 / aspectRatio widths.
        float pictureWidth = portrait ? 0.46f : 0.43f / aspectRatio;
        float pictureHeight = portrait ? 0.46f * aspectRatio : 0.43f;
        // Half of a 0.44-wide body. Portrait gives 0.1012 of the width, so Softstone's body spans
        // 0.1188 to 0.3212.
        float halfBody = pictureWidth * 0.22f;
        float bodyTop = pictureHeight * 0.72f;
        float radiusX = ballRadiusX(aspectRatio);
        float radiusY = ballRadiusY(aspectRatio);
        // The last four values widen each body side by the ball's X radius, which puts the ball's
        // centre where it just touches that side.
        return new BallGeometry(aspectRatio, radiusX, radiusY,
                SOFTSTONE_X - halfBody, SOFTSTONE_X + halfBody, SHANSHI_X - halfBody, SHANSHI_X + halfBody,
                SOFTSTONE_Y - bodyTop, SHANSHI_Y - bodyTop,
                SOFTSTONE_X - halfBody - radiusX, SOFTSTONE_X + halfBody + radiusX,
                SHANSHI_X - halfBody - radiusX, SHANSHI_X + halfBody + radiusX);
    }

    /**
     * Where the player meets the ball for a pass off the target: on the ground at its feet, on the
     * side facing the target, kept inside the side walls.
     */
    public static ContactPoint contactPoint(PetCharacter role, FootballBoundaryTarget target, BallGeometry geometry) {
        boolean softstone = role == PetCharacter.SOFTSTONE;
        float homeX = softstone ? SOFTSTONE_X : SHANSHI_X;
        // Raising the feet height by one Y radius puts the ball's centre above the ground, so its
        // bottom rests at the feet.
        float y = (softstone ? SOFTSTONE_Y : SHANSHI_Y) - geometry.ballRadiusY;
        float x;
        // A target exactly at homeX takes the right-side contact.
        if (target.x < homeX) {
            x = softstone ? geometry.softstoneLeftContactX : geometry.shanshiLeftContactX;
        } else {
            x = softstone ? geometry.softstoneRightContactX : geometry.shanshiRightContactX;
        }
        TableSpan walls = computeClampedSpan(y);
        // The walls are narrowed by the ball's radius so the ball stays clear of them. For
        // Softstone passing left in portrait 0.5, y = 0.731, the left wall is near 0.030, and
        // contact 0.1188 - 0.038 = 0.0808 is kept.
        return new ContactPoint(RangesKt.coerceIn(x, walls.left + geometry.ballRadiusX, walls.right - geometry.ballRadiusX), y);
    }

    /**
     * A pass target on a wall: the contact is the point of the wall (along is a height on a side
     * wall, a width on the top or bottom wall, kept on the wall); x and y are where the ball's
     * centre is when it touches there, one ball radius inside.
     */
    public static FootballBoundaryTarget createWallPoint(Edge wall, float along, float aspectRatio) {
        float radiusX = ballRadiusX(aspectRatio);
        float radiusY = ballRadiusY(aspectRatio);
        if (wall == Edge.LEFT || wall == Edge.RIGHT) {
            // along is clamped first, so an out-of-range height still lands on the wall; along 0.1
            // on the left wall becomes 0.21, where the wall is at 0.08.
            float contactY = RangesKt.coerceIn(along, PITCH_TOP, PITCH_BOTTOM);
            TableSpan walls = computeClampedSpan(contactY);
            float contactX = wall == Edge.LEFT ? walls.left : walls.right;
            float x = wall == Edge.LEFT ? contactX + radiusX : contactX - radiusX;
            // The centre's y is kept one Y radius away from the top and bottom walls so a corner
            // target does not push the ball through them, while contactY stays on the wall.
            return new FootballBoundaryTarget(x, RangesKt.coerceIn(contactY, PITCH_TOP + radiusY, PITCH_BOTTOM - radiusY), wall, contactX, contactY);
        }
        float contactY = wall == Edge.TOP ? PITCH_TOP : PITCH_BOTTOM;
        TableSpan walls = computeClampedSpan(contactY);
        // On the top or bottom wall, along is clamped between the side walls at that height: 0.08
        // to 0.92 at the top, 0.02 to 0.98 at the bottom.
        float contactX = RangesKt.coerceIn(along, walls.left, walls.right);
        float y = wall == Edge.TOP ? contactY + radiusY : contactY - radiusY;
        // x is kept one radius inside the side walls, while contactX stays where the ball touches
        // the wall.
        return new FootballBoundaryTarget(RangesKt.coerceIn(contactX, walls.left + radiusX, walls.right - radiusX), y, wall, contactX, contactY);
    }

    /**
     * The wall target made playable for the passer: one nearer the passer's feet than MIN_BANK
     * (in heights; a width counts aspectRatio heights) slides along its wall toward the receiver's
     * side until it is that far, as far as the wall reaches. Others stay as they are.
     */
    public static FootballBoundaryTarget adjustWall(FootballBoundaryTarget target, PetCharacter passer, float aspectRatio) {
        boolean softstone = passer == PetCharacter.SOFTSTONE;
        float homeX = softstone ? SOFTSTONE_X : SHANSHI_X;
        float homeY = softstone ? SOFTSTONE_Y : SHANSHI_Y;
        // Scaling the width gap by aspectRatio puts both axes in heights, so the test below is a
        // true circle on screen.
        float dx = (target.x - homeX) * aspectRatio;
        float dy = target.y - homeY;
        // Targets at least MIN_BANK away come back as the same instance.
        if (dx * dx + dy * dy >= MIN_BANK * MIN_BANK) {
            return target;
        }
        if (target.wall == Edge.LEFT || target.wall == Edge.RIGHT) {
            // On a side wall the target moves toward the receiver's feet height. From Softstone
            // (0.75) toward Shanshi (0.62) that is up, sign -1.
            float toward = Math.signum((softstone ? SHANSHI_Y : SOFTSTONE_Y) - homeY);
            // This is the vertical offset that, with dx unchanged, makes the distance exactly
            // MIN_BANK. dx² is below MIN_BANK² because the whole distance was, so the square root
            // is real.
            float along = (float) Math.sqrt(MIN_BANK * MIN_BANK - dx * dx);
            return createWallPoint(target.wall, homeY + toward * along, aspectRatio);
        }
        float toward = Math.signum((softstone ? SHANSHI_X : SOFTSTONE_X) - homeX);
        // Dividing by aspectRatio turns the offset in heights back into a width fraction before it
        // is added to homeX.
        float along = (float) Math.sqrt(MIN_BANK * MIN_BANK - dy * dy) / aspectRatio;
        return createWallPoint(target.wall, homeX + toward * along, aspectRatio);
    }

    /**
     * The target the passer plays: the stored one adjusted for this passer. In the frame the cycle
     * turns it is still the last pass's, adjusted for the other pet, until StateSyncSuspendLambda
     * adopts the next.
     */
    public static FootballBoundaryTarget resolveTarget(FootballBoundaryTarget target, PetCharacter passer, float aspectRatio) {
        // A plain pass-through, so a stored target that was adjusted for one passer is adjusted
        // afresh for the other.
        return adjustWall(target, passer, aspectRatio);
    }

    /**
     * The wall a cycle's pass banks off when none was tapped: top, bottom, right and left in turn,
     * adjusted for the cycle's passer (Softstone in even cycles, Shanshi in odd ones).
     */
    public static FootballBoundaryTarget targetForCycle(float aspectRatio, long cycle) {
        // cycle 6 picks index 2, the right wall at height 0.36, passed by Softstone. A negative
        // cycle gives a negative index and throws.
        int index = (int) (cycle % CYCLE_WALLS.length);
        // For cycles of 0 and up, each wall always has the same passer: top and right are passed
        // by Softstone, bottom and left by Shanshi.
        PetCharacter passer = cycle % 2L == 0L ? PetCharacter.SOFTSTONE : PetCharacter.SHANSHI;
        return adjustWall(createWallPoint(CYCLE_WALLS[index], CYCLE_ALONG[index], aspectRatio), passer, aspectRatio);
    }
}
