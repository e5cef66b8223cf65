/*
 * Draws one of two scenes on the scope passed to invoke, picked by kind: 9 paints the walled
 * football pitch with its bounce flash and tapped ring, and every other kind paints the playground
 * backdrop. Both read the scope's packed size once. Every stroke and circle is scaled by unit, the
 * smaller of width and height, so shapes keep their proportions in either orientation. Positions
 * arrive as fractions of width and height from the frames, AppUtils and MotionMath, and are turned
 * into pixels and packed with offset before each draw call.
 */
package app.backhandler;

import androidx.compose.runtime.MutableState;
import app.motion.MotionMath;
import app.update.BallFrame;
import app.update.FootballBoundaryTarget;
import app.update.PlaygroundFrame;
import app.update.PlaygroundPresentation;
import app.update.PlaygroundTrackSpan;
import app.update.TableSpan;
import app.update.TravelAxis;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw blocks of the rest scenes, chosen by kind. Kind 9: the football pitch under a BallFrame, with
 * the flash where the ball meets the wall and a ring on the wall tapped for the next pass (first, second: the
 * frame and the tapped-target state). Kind 10: the playground backdrop for a presentation and a
 * PlaygroundFrame (first, second).
 */
public final class MultiLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    private static final long SKY_TOP = c1.p_2.c(0xFF9CC8E8L);
    private static final long SKY_LOW = c1.p_2.c(0xFFF3E2C4L);
    private static final long GRASS = c1.p_2.c(0xFF7FB069L);
    private static final long PATH = c1.p_2.c(0xFFD9C29AL);
    private static final long POST = c1.p_2.c(0xFF4A4E57L);
    private static final long LAMP = c1.p_2.c(0xFFFFE7A3L);
    private static final long PITCH = c1.p_2.c(0xFF5E9E57L);
    private static final long TAP_RING = c1.p_2.c(0xFFFFD54FL);

    public MultiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Packs x into the upper 32 bits and y into the lower 32 bits of one long, as raw float bits.
     * The mask matters when y is negative: -1f has bits 0xBF800000, and widening that int without
     * the mask would set all upper 32 bits and wipe out x.
     */
    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public final Object invoke(Object obj) {
        e1.e scope = (e1.e) obj;
        // The long from scope.d() is split the same way offset packs it: the upper half is read as
        // width and the lower half as height. For example, 1080 by 1920 gives unit 1080 and a wall
        // stroke of 0.012 × 1080 ≈ 13 px.
        float width = Float.intBitsToFloat((int) (scope.d() >> 32));
        float height = Float.intBitsToFloat((int) (scope.d() & 0xFFFFFFFFL));
        float unit = Math.min(width, height);
        switch (this.kind) {
            case 9: {
                BallFrame frame = (BallFrame) this.first;
                // Reading the state here gives the tapped target as it is when this block runs, or
                // null when none is tapped.
                FootballBoundaryTarget tapped = (FootballBoundaryTarget) ((MutableState) this.second).getValue();
                e1.e.s(scope, GRASS, 0L, scope.d(), 1f, 0);
                // The pitch between its walls: narrower at the far (top) wall.
                TableSpan far = AppUtils.computeClampedSpan(AppUtils.PITCH_TOP);
                TableSpan near = AppUtils.computeClampedSpan(AppUtils.PITCH_BOTTOM);
                // These four corners serve twice: once to close the pitch shape, and once for the
                // four wall segments drawn around it in order (far, right, near, left).
                long farLeft = offset(far.left * width, AppUtils.PITCH_TOP * height);
                long farRight = offset(far.right * width, AppUtils.PITCH_TOP * height);
                long nearRight = offset(near.right * width, AppUtils.PITCH_BOTTOM * height);
                long nearLeft = offset(near.left * width, AppUtils.PITCH_BOTTOM * height);
                c1.i_2 pitch = c1.k_2.a();
                pitch.f(far.left * width, AppUtils.PITCH_TOP * height);
                pitch.e(far.right * width, AppUtils.PITCH_TOP * height);
                pitch.e(near.right * width, AppUtils.PITCH_BOTTOM * height);
                pitch.e(near.left * width, AppUtils.PITCH_BOTTOM * height);
                pitch.b();
                e1.e.X(scope, pitch, PITCH, e1.g.b, 0);
                float wallWidth = 0.012f * unit;
                long wallColor = c1.r_2.b(0.85f, c1.r_2.c);
                e1.e.w(scope, wallColor, farLeft, farRight, wallWidth, null, 0);
                e1.e.w(scope, wallColor, farRight, nearRight, wallWidth, null, 0);
                e1.e.w(scope, wallColor, nearRight, nearLeft, wallWidth, null, 0);
                e1.e.w(scope, wallColor, nearLeft, farLeft, wallWidth, null, 0);
                // The centre line runs straight down at half the width, from the far wall to the
                // near one, at half the wall stroke and with 0.45 in place of the walls' 0.85.
                e1.e.w(scope, c1.r_2.b(0.45f, c1.r_2.c), offset(0.5f * width, AppUtils.PITCH_TOP * height),
                        offset(0.5f * width, AppUtils.PITCH_BOTTOM * height), 0.5f * wallWidth, null, 0);
                // The flash where the ball meets the wall, brightest at the bounce.
                if (frame.collisionAlpha > 0f) {
                    // The flash grows with collisionAlpha. At 1 its size is 0.07 × unit and its
                    // colour argument 0.6; at 0.5 these are 0.055 × unit and 0.3. At zero or below
                    // nothing is drawn.
                    e1.e.N(scope, c1.r_2.b(0.6f * frame.collisionAlpha, c1.r_2.c), unit * (0.04f + 0.03f * frame.collisionAlpha),
                            offset(frame.target.contactX * width, frame.target.contactY * height), e1.g.b, 0);
                }
                if (tapped != null) {
                    e1.e.N(scope, TAP_RING, 0.045f * unit, offset(tapped.contactX * width, tapped.contactY * height),
                            new e1.h_2(0.008f * unit, null, 0), 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaygroundPresentation presentation = (PlaygroundPresentation) this.first;
                PlaygroundFrame frame = (PlaygroundFrame) this.second;
                e1.e.n(scope, c1.e0_2.b(AppUtils.listOf(new c1.r_2(SKY_TOP), new c1.r_2(SKY_LOW)), 0f, height, 0), 0L, scope.d(), 1f, e1.g.b, 0);
                if (presentation.travelAxis == TravelAxis.DEPTH) {
                    // The path comes toward the viewer from the horizon, where the walkers start.
                    float horizon = 0.47f * height;
                    e1.e.s(scope, GRASS, offset(0f, horizon), offset(width, height - horizon), 1f, 0);
                    PlaygroundTrackSpan start = AppUtils.playgroundTrack(0f);
                    // The depth of the screen's bottom edge: feet reach 0.69 of the height at depth 1.
                    PlaygroundTrackSpan bottom = AppUtils.playgroundTrack((1f - 0.47f) / (0.69f - 0.47f));
                    c1.i_2 path = c1.k_2.a();
                    path.f(start.left * width, horizon);
                    path.e(start.right * width, horizon);
                    path.e(bottom.right * width, height);
                    path.e(bottom.left * width, height);
                    path.b();
                    e1.e.X(scope, path, PATH, e1.g.b, 0);
                    // The pair's shadow where they are on the path.
                    float depth = frame.approachDepth;
                    PlaygroundTrackSpan here = AppUtils.playgroundTrack(depth);
                    // The shadow is centred on the track's middle at this depth and is 0.4 of the
                    // track's width in size. Its y follows the same 0.47 to 0.69 line, so depth
                    // 0.5 puts it at 0.58 × height.
                    e1.e.N(scope, c1.r_2.b(0.16f, c1.r_2.b), (here.right - here.left) * 0.4f * width,
                            offset((here.left + here.right) * 0.5f * width, MotionMath.lerpFloat(0.47f, 0.69f, depth) * height), e1.g.b, 0);
                    drawLamp(scope, 0.86f * width, 0.3f * height, 0.64f * height, unit, frame.lampGlow);
                } else {
                    // The walkers stay in place while the scenery passes behind them.
                    float horizon = 0.6f * height;
                    e1.e.s(scope, GRASS, offset(0f, horizon), offset(width, height - horizon), 1f, 0);
                    e1.e.s(scope, PATH, offset(0f, 0.66f * height), offset(width, 0.12f * height), 1f, 0);
                    for (int lamp = 0; lamp < 3; lamp++) {
                        // Java's % keeps the dividend's sign, so adding 1.5 and taking % again
                        // maps any shift into 0 to 1.5. Subtracting 0.25 spreads the three lamps,
                        // 0.5 apart, over −0.25 to 1.25 of the width. With sceneryShift 0.1, lamp
                        // 0 gets −0.15 → 1.35 → 1.1, just past the right edge, and it moves left
                        // as the shift grows until it wraps.
                        float x = ((lamp * 0.5f - frame.sceneryShift * 1.5f) % 1.5f + 1.5f) % 1.5f - 0.25f;
                        drawLamp(scope, x * width, 0.3f * height, 0.66f * height, unit, frame.lampGlow);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** A lamp post from the ground up to its head, and the head's glow, as bright as glow. */
    private static void drawLamp(e1.e scope, float x, float headY, float groundY, float unit, float glow) {
        long head = offset(x, headY);
        e1.e.w(scope, POST, offset(x, groundY), head, 0.012f * unit, null, 0);
        // The glow's reach (0.22 × unit × glow) and its first colour (0.55 × glow of LAMP) both
        // scale with glow. At glow 1 and unit 1080 the reach is about 238 px; at glow 0 it is
        // zero.
        scope.g(new c1.f0_2(AppUtils.listOf(new c1.r_2(c1.r_2.b(0.55f * glow, LAMP)), new c1.r_2(c1.r_2.b(0f, LAMP))), head,
                0.22f * unit * glow), 0.22f * unit * glow, head, e1.g.b);
        e1.e.N(scope, LAMP, 0.025f * unit, head, e1.g.b, 0);
    }
}
