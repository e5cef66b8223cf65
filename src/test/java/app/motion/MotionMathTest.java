/*
 * JUnit checks of MotionMath with hand-worked expectations. They cover the long-press release plan
 * read from a swipe trace, shake keyframes under reduced motion, and how a gesture trace orders
 * and trims samples. The last test covers home-position clamping and mode rules. Float results use
 * EPS, and 0 where a value must be exact.
 */
package app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.update.LongPressControl;
import app.update.LongPressGestureSample;
import app.update.LongPressGestureTrace;
import app.update.LongPressMotion;
import app.update.LongPressReleasePlan;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.ShakeFrame;
import app.update.ShakeImpulse;
import app.update.ShakeMotion;
import app.update.ShakeStage;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class MotionMathTest {
    /**
     * This is the tolerance for floats that pass through arithmetic, where exact equality could
     * fail on rounding.
     */
    static final float EPS = 1e-5f;

    @Test
    public void releasePlanReadsTheSwipe() {
        LongPressGestureTrace trace = new LongPressGestureTrace(Arrays.asList(
                new LongPressGestureSample(0f, 0f, 0L), new LongPressGestureSample(0.3f, 0f, 100L),
                new LongPressGestureSample(0.6f, 0.4f, 200L)));
        LongPressReleasePlan plan = MotionMath.computeSwipeMotion(LongPressMotion.SHOT_PUT, new LongPressControl(2f, -0.5f, 1.5f), trace);
        // The control (2, -0.5, 1.5) comes back as (1, -0.5, 1), so the first and third parts are
        // capped at 1 while -0.5 passes unchanged.
        assertEquals(new LongPressControl(1f, -0.5f, 1f), plan.control);
        assertEquals(0.42f, plan.releaseXFraction, EPS);
        // The window reaches back to the sample at 0 ms: 0.6 over 0.2 s is 3 per second; 0.4 / 0.2 = 2.
        assertEquals(3f, plan.velocityHorizontalPerSecond, EPS);
        assertEquals(2f, plan.velocityVerticalPerSecond, EPS);
        // The path sums two segments: 0.3 across, then a 0.3 by 0.4 step of length 0.5, giving
        // 0.8.
        assertEquals(0.8f, plan.pathLength, EPS);
        // Three samples give four route points, and the last point sits at the last sample's 0.6.
        assertEquals(4, plan.route.size());
        assertEquals(0.6f, plan.route.get(3).horizontal, EPS);
        // An empty trace still gives a plan around the origin.
        LongPressReleasePlan still = MotionMath.computeSwipeMotion(LongPressMotion.WIND_UP, new LongPressControl(0f, 0f, 0f),
                new LongPressGestureTrace(Collections.emptyList()));
        // With no samples the route holds a single point and the velocity is exactly 0.
        assertEquals(1, still.route.size());
        assertEquals(0f, still.velocityHorizontalPerSecond, 0f);
    }

    @Test
    public void shakeFramesDampUnderReducedMotionAndSettle() {
        ShakeImpulse impulse = new ShakeImpulse(-1f, 2f, 0f);
        for (ShakeMotion motion : ShakeMotion.all) {
            ShakeFrame full = MotionMath.buildMotionKeyframe(motion, 0.3f, impulse, 0.1f, false);
            ShakeFrame reduced = MotionMath.buildMotionKeyframe(motion, 0.3f, impulse, 0.1f, true);
            assertEquals(full.phase, reduced.phase);
            // For every shake story, reduced motion keeps the phase but scales sideways travel by
            // 0.26, rotation by 0.2 and the scale's distance from 1 by 0.3, and its alpha is
            // exactly 1.
            assertEquals(full.translationXFraction * 0.26f, reduced.translationXFraction, EPS);
            assertEquals(full.rotationDegrees * 0.2f, reduced.rotationDegrees, EPS);
            assertEquals((full.scale - 1f) * 0.3f + 1f, reduced.scale, EPS);
            assertEquals(1f, reduced.alpha, 0f);
        }
        // At progress 1 DIZZY is in its settle stage with no rotation and scale 1.
        ShakeFrame end = MotionMath.buildMotionKeyframe(ShakeMotion.DIZZY, 1f, impulse, 0f, false);
        assertEquals(ShakeStage.SETTLE, end.phase);
        assertEquals(0f, end.rotationDegrees, EPS);
        assertEquals(1f, end.scale, EPS);
    }

    @Test
    public void traceKeepsTimeForwardAndMergesNearSamples() {
        LongPressGestureTrace trace = new LongPressGestureTrace(Collections.emptyList())
                .addSample(2f, 0.1f, 500L).addSample(1f, 0.1005f, 480L);
        assertEquals(Collections.singletonList(new LongPressGestureSample(1f, 0.1005f, 500L)), trace.samples);
        // After 100 more samples the trace holds 96, with the newest, 0.99, last.
        for (int i = 0; i < 100; i++) trace = trace.addSample(i / 100f, 0f, i);
        assertEquals(96, trace.samples.size());
        assertEquals(0.99f, trace.samples.get(95).horizontal, EPS);
    }

    @Test
    public void homePositionsStayOnStage() {
        // In portrait with 0.3 and 0.2, (0, 1) is pulled to (0.17, 0.72). In landscape with 1 and
        // 1, (0.9, 0.1) is pulled to the centre.
        assertEquals(new PetHomePosition(0.17f, 0.72f),
                MotionMath.clampHomePosition(new PetHomePosition(0f, 1f), Orientation.PORTRAIT, 0.3f, 0.2f));
        assertEquals(new PetHomePosition(0.5f, 0.5f),
                MotionMath.clampHomePosition(new PetHomePosition(0.9f, 0.1f), Orientation.LANDSCAPE, 1f, 1f));
        // TOGETHER offers both pets while SOFTSTONE mode excludes Shanshi, whose portrait TOGETHER
        // layout sits at x 0.72.
        assertTrue(MotionMath.isCharacterAvailable(PetMode.TOGETHER, PetCharacter.SHANSHI));
        assertFalse(MotionMath.isCharacterAvailable(PetMode.SOFTSTONE, PetCharacter.SHANSHI));
        assertEquals(0.72f, MotionMath.layoutPositionForCharacter(PetMode.TOGETHER, Orientation.PORTRAIT, PetCharacter.SHANSHI).xFraction, 0f);
    }
}
