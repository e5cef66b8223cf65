/*
 * Opens the rest screen from the home screen's Rest button and reads the dump for the scene
 * picker, the walking pets, the football scene and the two ways back home. It then calls the
 * football scene's helpers in AppUtils and MotionMath directly. These cover cycle progress,
 * easing, the walkers' end frames, and which wall each cycle banks off. They also cover how far a
 * target must sit from its passer, where the ball meets a wall or a foot, and how a tap on the
 * pitch picks the next wall. Positions are fractions of the screen, and the aspect argument, width
 * over height, scales x gaps into height units. The sync effect and the edge-snap handler are
 * invoked by hand on plain mutableStateOf holders, so their effects can be read straight back.
 */
package app.pet.ui

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.motion.MotionMath
import app.update.Edge
import app.update.FootballBoundaryTarget
import app.update.PetCharacter
import app.util.AppUtils
import icu.caladan.pal.MainActivity
import icu.caladan.pal.ShowApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.hypot

/** The rest screen from the home screen's Rest button, on Robolectric's 320 x 470 dp screen, and the scenes' rules. */
@RunWith(RobolectricTestRunner::class)
class RestScreenTest {
    /**
     * Keeps top-level lines only. The picker's icons are indented under their buttons, so this
     * keeps the scene's players and drops the option images.
     */
    private fun players(screen: String) = screen.lines().filter { it.contains("image rest_s") && !it.startsWith("  ") }

    @Test
    fun restShowsTheScenesThatMoveWithTheFramesAndExitAndBackReturnHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShowApp.press(activity, "Rest")
        var screen = ShowApp.screen(activity)
        // The home screen's title is gone while rest shows.
        assertFalse(screen, screen.contains("Caladan Pal"))
        // The playground comes first: its option is the one not enabled.
        assertTrue(screen, screen.contains("button[false]\n  size=40.0dp image rest_softstone_side \"Softstone strolling across the screen\""))
        assertTrue(screen, screen.contains("image pet_softstone_neutral \"Softstone walking toward you\""))
        assertTrue(screen, screen.contains("image pet_shanshi_neutral \"Shanshi walking toward you\""))
        assertTrue(screen, screen.contains("canvas("))
        assertTrue(screen, screen.contains("button[true]\n  text \"Leave rest\""))

        // Choosing football disables its own option, as the playground's option was before.
        ShowApp.press(activity, "Softstone passes the ball")
        screen = ShowApp.screen(activity)
        assertTrue(screen, screen.contains("button[false]\n  size=40.0dp image rest_softstone_football"))
        val before = players(screen)
        assertTrue(screen, before[0].endsWith("image rest_softstone_football \"Softstone passes the ball\""))
        assertTrue(screen, before[1].endsWith("image rest_shanshi_football \"Shanshi receives the ball\""))
        // Two dumps in a row give different player lines, so the players move from one frame to
        // the next.
        assertNotEquals(before, players(ShowApp.screen(activity)))

        ShowApp.press(activity, "Leave rest")
        assertTrue(ShowApp.screen(activity).contains("text \"Caladan Pal\""))
        // Entering rest again and then pressing Back must return home, as Leave rest did.
        ShowApp.press(activity, "Rest")
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(ShowApp.screen(activity).contains("text \"Caladan Pal\""))
    }

    @Test
    fun withAnimationsOffTheFootballersStandStillAtTheirSpots() {
        // The scale is written before the activity is built, so the screen starts with animations
        // already off.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShowApp.press(activity, "Rest")
        ShowApp.press(activity, "Softstone passes the ball")
        // For x, the feet sit at 0.22 × 320 = 70.4 px. Taking away half of the 147.2 px picture,
        // 73.6, gives the −3.2 px offset.
        val still = players(ShowApp.screen(activity))
        // Feet at (0.22, 0.75) of 320 x 470, the 147.2 px picture centred there with 0.83 of it above.
        assertEquals("size=147.2dp moved=(-3.199997, 230.3125)px image rest_softstone_football \"Softstone passes the ball\"", still[0])
        // A second dump matches the first, so nothing moves between frames.
        assertEquals(still, players(ShowApp.screen(activity)))
    }

    @Test
    fun cycleProgressAndEasing() {
        // 1300 ms of a 5200 ms cycle is a quarter.
        assertEquals(0.25f, AppUtils.cycleProgress(1300L, 5200L))
        // Whole cycles drop out: three full cycles plus 2600 ms leave half of one.
        assertEquals(0.5f, AppUtils.cycleProgress(3 * 5200L + 2600L, 5200L))
        assertEquals(0f, MotionMath.clampedSmoothstep(-1f))
        // This matches 3t² − 2t³: at 0.25 that is 0.1875 − 0.03125 = 0.15625. Inputs below 0 or
        // above 1 clamp to the ends.
        assertEquals(0.15625f, MotionMath.clampedSmoothstep(0.25f))
        assertEquals(0.5f, MotionMath.clampedSmoothstep(0.5f))
        assertEquals(1f, MotionMath.clampedSmoothstep(2f))
        // 2 + (6 − 2) × 0.25 = 3.
        assertEquals(3f, MotionMath.lerpFloat(2f, 6f, 0.25f))
        // The portrait walkers arrive where the still frame shows them, and sway no more there.
        val arrived = AppUtils.roleFrame(1f, 1f, -1f, 1f)
        assertEquals(0.39f, arrived.centerX, 1e-6f)
        assertEquals(0.69f, arrived.footY, 1e-6f)
        assertEquals(0f, arrived.rotationDegrees, 1e-4f)
        assertEquals(0.64f, AppUtils.roleFrame(1f, 1f, 1f, 1f).centerX, 1e-6f)
    }

    /**
     * Multiplies the x gap by the aspect so both axes count in height units. At 320/470, an x gap
     * of 0.1 counts as about 0.068.
     */
    private fun distanceFrom(target: FootballBoundaryTarget, x: Float, y: Float, aspect: Float) =
        hypot((target.x - x) * aspect, target.y - y)

    @Test
    fun eachCycleBanksOffItsWallUnlessAWallWasTappedForIt() {
        val aspect = 320f / 470f
        // Cycles 0 to 3 bank off the top, bottom, right and left walls.
        assertEquals(listOf(Edge.TOP, Edge.BOTTOM, Edge.RIGHT, Edge.LEFT), (0L..3L).map { AppUtils.targetForCycle(aspect, it).wall })
        // Cycle 5 gives exactly cycle 1's target.
        assertEquals(AppUtils.targetForCycle(aspect, 1L), AppUtils.targetForCycle(aspect, 5L))
        // Softstone passes in even cycles, Shanshi in odd ones: each target is far enough from its passer.
        for (cycle in 0L..3L) {
            val target = AppUtils.targetForCycle(aspect, cycle)
            // These are the passers' feet: Softstone's spot in even cycles and Shanshi's in odd
            // ones.
            val (x, y) = if (cycle % 2 == 0L) 0.22f to 0.75f else 0.81f to 0.62f
            assertTrue("$cycle", distanceFrom(target, x, y, aspect) >= AppUtils.MIN_BANK)
        }
        // The sync effect: a new cycle takes the tapped wall and uses the tap up, or else the cycle's own wall.
        val tapped = AppUtils.createWallPoint(Edge.LEFT, 0.5f, aspect)
        val cycleState = mutableLongStateOf(2L)
        val tap = mutableStateOf<Any?>(tapped)
        val target = mutableStateOf<Any?>(AppUtils.targetForCycle(aspect, 2L))
        // invokeSuspend with a null continuation runs the effect's body once, synchronously. Cycle
        // 2 is the one already held, so the tap stays waiting.
        StateSyncSuspendLambda(2L, aspect, cycleState, tap, target, null).invokeSuspend(Unit)
        assertSame(tapped, tap.value)
        // Cycle 3 is new: it takes the tapped wall as its target, clears the tap and records 3 as
        // the current cycle.
        StateSyncSuspendLambda(3L, aspect, cycleState, tap, target, null).invokeSuspend(Unit)
        assertSame(tapped, target.value)
        assertNull(tap.value)
        assertEquals(3L, cycleState.longValue)
        // With no tap left, cycle 4 falls back to its own wall's target, compared by value.
        StateSyncSuspendLambda(4L, aspect, cycleState, tap, target, null).invokeSuspend(Unit)
        assertEquals(AppUtils.targetForCycle(aspect, 4L), target.value)
    }

    @Test
    fun wallTargetsContactsAndTaps() {
        // The side walls widen from the far wall to the near one; heights off the pitch count as its ends.
        assertEquals(AppUtils.computeClampedSpan(0.21f), AppUtils.computeClampedSpan(0f))
        // Height 0.21 gives the same span as 0, so heights above the pitch clamp to its far end.
        // At 0.84, the near end, the right bound reaches 0.98, and 0.9 clamps to that end's left
        // bound of 0.02.
        assertEquals(0.02f, AppUtils.computeClampedSpan(0.9f).left, 1e-6f)
        assertEquals(0.98f, AppUtils.computeClampedSpan(0.84f).right, 1e-6f)
        // Aspect 0.5: the ball's radius is 0.038 of the width and 0.019 of the height.
        val left = AppUtils.createWallPoint(Edge.LEFT, 0.5f, 0.5f)
        assertEquals(AppUtils.computeClampedSpan(0.5f).left, left.contactX)
        // The target sits one ball radius inside the wall. That is 0.038 of the width, which at
        // aspect 0.5 is 0.038 × 0.5 = 0.019 of the height.
        assertEquals(left.contactX + 0.038f, left.x, 1e-6f)
        assertEquals(0.5f, left.y)
        // A position of 2 along the bottom clamps to the corner. Contact is at the right bound
        // 0.98, and the centre is at 0.98 − 0.038 = 0.942 and 0.84 − 0.019 = 0.821.
        val corner = AppUtils.createWallPoint(Edge.BOTTOM, 2f, 0.5f)
        assertEquals(0.98f, corner.contactX, 1e-6f)
        assertEquals(0.84f - 0.019f, corner.y, 1e-6f)
        assertEquals(0.98f - 0.038f, corner.x, 1e-6f)
        // A target at Softstone's feet slides along its wall toward Shanshi until it is MIN_BANK away; far ones stay.
        val near = AppUtils.createWallPoint(Edge.BOTTOM, 0.25f, 0.5f)
        // 0.25 along the bottom is close to Softstone's feet at (0.22, 0.75). The target therefore
        // slides right, toward Shanshi, to exactly MIN_BANK away.
        val slid = AppUtils.adjustWall(near, PetCharacter.SOFTSTONE, 0.5f)
        assertEquals(Edge.BOTTOM, slid.wall)
        assertTrue(slid.x > 0.25f)
        assertEquals(AppUtils.MIN_BANK, distanceFrom(slid, 0.22f, 0.75f, 0.5f), 1e-4f)
        // For Shanshi the same target is already far enough away and comes back as the very same
        // instance.
        assertSame(near, AppUtils.adjustWall(near, PetCharacter.SHANSHI, 0.5f))
        // The ball is met at the feet, on the side facing the target, inside the walls.
        val geometry = AppUtils.ballGeometry(0.5f)
        // Shanshi meets the left-wall ball at a fixed x from the geometry, one height radius above
        // its foot line: 0.62 − 0.019.
        val contact = AppUtils.contactPoint(PetCharacter.SHANSHI, left, geometry)
        assertEquals(geometry.shanshiLeftContactX, contact.x)
        assertEquals(0.62f - 0.019f, contact.y, 1e-6f)
        // The corner target's contact x is kept at least one radius inside the right bound at
        // Shanshi's height.
        assertTrue(AppUtils.contactPoint(PetCharacter.SHANSHI, corner, geometry).x <= AppUtils.computeClampedSpan(0.601f).right - 0.038f)
        // A tap finds the nearest wall and sets the next pass (Softstone's after cycle 1) off it, with a click felt.
        val tap = mutableStateOf<Any?>(null)
        val haptic = h1.b_2(View(RuntimeEnvironment.getApplication()))
        // Sets B to a long holding 1000 in its high 32 bits and 2000 in its low ones.
        val pitch = m1.b0_2(s1.Node(), m1.v_2(null, null, null, androidx.compose.ui.input.pointer.PointerInputEventHandler { }, 0)).apply { B = (1000L shl 32) or 2000L }
        // Packs the raw bits of 250f into the high half and those of 1700f into the low half. The
        // mask stops a sign-extended Int from spilling into the high half.
        val at = b1.b_2((250f.toRawBits().toLong() shl 32) or (1700f.toRawBits().toLong() and 0xFFFFFFFFL))
        // With the first argument true, the handler sets no tap.
        EdgeSnapHandler(true, pitch, 0.5f, 1L, haptic, tap).invoke(at)
        assertNull(tap.value)
        // With it false, the tap is equal by value to slid: a point on the tapped wall already
        // moved MIN_BANK away from Softstone, the next passer.
        EdgeSnapHandler(false, pitch, 0.5f, 1L, haptic, tap).invoke(at)
        assertEquals(slid, tap.value)
    }
}
