/*
 * Drives three pointer handlers (a tap detector, a drag detector and a long press that turns into
 * a drag) on one 100 px node. Raw MotionEvent actions go in through host.touch, and after each one
 * the main looper runs for a chosen time, so timeouts pass in virtual time. Every handler appends
 * a line to the shared log, and logged() returns and clears it, so each assertion sees only what
 * happened since the previous one. Handlers are chained in the order given. Two last tests check
 * PetReleaseHandler's clamped drop spots and that companionMotionFrame starts and ends at rest.
 */
package app.pet.ui

import android.os.Looper
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.update.CompanionMotion
import app.update.CompanionMotionFrame
import app.update.Orientation
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.PetMode
import java.time.Duration
import java.util.LinkedHashMap
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gesture detectors on a 100 px node (touch slop 16 px), the release of a dragged pet and the companion frames. */
@RunWith(RobolectricTestRunner::class)
class GestureRulesTest {
    private val host = t1.s_2(RuntimeEnvironment.getApplication())
    /**
     * Filled by every handler, in the order their callbacks fire.
     */
    private val log = mutableListOf<String>()
    /**
     * Read from the platform, so the waits below are stated relative to it: half the timeout for a
     * tap, or the timeout plus 50 ms for a long press.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    /**
     * Truncates toward zero to whole pixels. Drag amounts go through it too, so "drag -20,10" is a
     * delta and not a position.
     */
    private fun at(offset: b1.b_2) = "${m1.offsetX(offset.a_3).toInt()},${m1.offsetY(offset.a_3).toInt()}"

    private fun input(block: suspend (m1.s_2) -> Unit) = PointerInputEventHandler { scope -> block(scope) }

    /**
     * The logged offset is where the pointer went up: down at 50 and up at 60 logs "tap 60,50".
     */
    private val tap = input { q.detectTapGestures(it) { offset -> log += "tap ${at(offset)}" } }
    private val drag = input {
        // Logs the start at the down position, not where the slop was crossed, then each delta,
        // then end or cancel.
        q.detectDragGestures(it, { offset -> log += "start ${at(offset)}" }, { log += "end" }, { log += "cancel" }) { change, amount ->
            change.a()
            log += "drag ${at(amount)}"
        }
    }
    /**
     * Has no start callback. Once the long press fires, later moves are logged as whole deltas
     * until end or cancel.
     */
    private val longPress = input {
        q.awaitEachGesture(it, q.b0_2({ at: b1.b_2 -> log += "long press ${at(at)}" }, { log += "end" },
            { log += "cancel" }, { _: m1.o_2, amount: b1.b_2 -> log += "drag ${at(amount)}" }, null, 0))
    }

    /**
     * Each call builds a fresh node. Keys, when given, go to every handler, so that swapping them
     * later can cancel a running gesture.
     */
    private fun node(vararg handlers: PointerInputEventHandler, keys: Array<Any?>? = null) = s1.Node().also { it.setModifier(chain(handlers, keys)) }

    /**
     * Folds left, appending each handler to the base modifier in array order. setModifier with a
     * new chain replaces both the handlers and their keys.
     */
    private fun chain(handlers: Array<out PointerInputEventHandler>, keys: Array<Any?>?) =
        handlers.fold(t.x0_2.e(v0.i_2.a, 100f)) { modifier, handler -> modifier.c(m1.v_2(null, null, keys, handler, 3)) }

    /**
     * Sends one action at x,y (the node's centre by default), then advances the main looper by
     * thenMs so that scheduled timeouts can fire.
     */
    private fun s1.Node.touch(action: Int, x: Float = 50f, y: Float = 50f, thenMs: Long = 0) {
        host.touch(this, action, x, y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenMs))
    }

    /**
     * Copies the log, then clears it. An empty list means no callback fired since the last call.
     */
    private fun logged(): List<String> = log.toList().also { log.clear() }

    @Test
    fun theTouchSlopTellsATapFromADragAndATapLeavingTheNodeIsNoTap() {
        val pet = node(drag, tap)
        pet.touch(ACTION_DOWN)
        // 10 px stays inside the 16 px slop, so no drag starts and the up still counts as a tap.
        pet.touch(ACTION_MOVE, 60f)
        pet.touch(ACTION_UP, 60f)
        assertEquals(listOf("tap 60,50"), logged())
        // Past the slop: the drag starts at the down and carries on past the slop; no tap.
        pet.touch(ACTION_DOWN)
        // 20 px is past the slop, so the drag starts. Its first delta is only the part beyond the
        // slop: 20 - 16 = 4.
        pet.touch(ACTION_MOVE, 70f)
        // After the slop, deltas are whole: from 70,50 to 80,55 gives 10,5.
        pet.touch(ACTION_MOVE, 80f, 55f)
        pet.touch(ACTION_UP, 80f, 55f)
        assertEquals(listOf("start 50,50", "drag 4,0", "drag 10,5", "end"), logged())
        val button = node(tap)
        button.touch(ACTION_DOWN)
        // 120 is outside the 100 px node. Once the pointer has left, coming back to 50 before the
        // up gives no tap.
        button.touch(ACTION_MOVE, 120f)
        button.touch(ACTION_UP, 50f)
        assertEquals(listOf<String>(), logged())
    }

    @Test
    fun aLongPressNeedsItsTimeoutAndADragBeforeItWins() {
        val pet = node(drag, longPress, tap)
        pet.touch(ACTION_DOWN, thenMs = longPressTimeout / 2)
        pet.touch(ACTION_UP)
        assertEquals(listOf("tap 50,50"), logged())
        // Held still past the timeout: the long press, then its moves are the drag (the tap is off).
        pet.touch(ACTION_DOWN, thenMs = longPressTimeout + 50)
        assertEquals(listOf("long press 50,50"), logged())
        // From 50,50 to 30,60 is reported as the full delta -20,10, with nothing taken off for the
        // slop.
        pet.touch(ACTION_MOVE, 30f, 60f)
        pet.touch(ACTION_UP, 30f, 60f)
        assertEquals(listOf("drag -20,10", "end"), logged())
        // Moved past the slop first: a drag, and no long press after the timeout.
        pet.touch(ACTION_DOWN)
        // The drag claimed the pointer at 70 before the timeout ran out, so the long press never
        // fires.
        pet.touch(ACTION_MOVE, 70f, thenMs = longPressTimeout + 50)
        pet.touch(ACTION_UP, 70f)
        assertEquals(listOf("start 50,50", "drag 4,0", "end"), logged())
    }

    @Test
    fun aCancelledTouchNewKeysOrTheNodeLeavingCancelTheGesture() {
        val pet = node(drag, longPress)
        pet.touch(ACTION_DOWN)
        // 30 px of movement, less the 16 px slop, gives a first delta of 14.
        pet.touch(ACTION_MOVE, 80f)
        // Only one cancel is logged: the drag's. The long press never fired, so its handler logs
        // nothing.
        pet.touch(ACTION_CANCEL)
        assertEquals(listOf("start 50,50", "drag 14,0", "cancel"), logged())
        val keyed = node(drag, keys = arrayOf("home"))
        keyed.touch(ACTION_DOWN)
        keyed.touch(ACTION_MOVE, 80f)
        // Replacing the key in the middle of the drag cancels it. The move to 90 and the up that
        // follow log nothing.
        keyed.setModifier(chain(arrayOf(drag), arrayOf("away")))
        keyed.touch(ACTION_MOVE, 90f)
        keyed.touch(ACTION_UP, 90f)
        assertEquals(listOf("start 50,50", "drag 14,0", "cancel"), logged())
        keyed.touch(ACTION_DOWN, thenMs = longPressTimeout + 50)
        keyed.touch(ACTION_MOVE, 80f)
        // The keyed node has no long-press handler, so holding past the timeout and then moving
        // started a drag. Detaching the node mid-drag delivers cancel.
        keyed.detach()
        assertEquals(listOf("start 50,50", "drag 14,0", "cancel"), logged())
    }

    @Test
    fun aReleaseCarriesTheSpotATenthOfASecondAndKeepsItOnStage() {
        val stage = BuildExperimentStage(PetMode.TOGETHER, LinkedHashMap<Any, Any>(), Orientation.PORTRAIT, 0.4875f, 0.33f, 156f, 320f, 470f, false)
        val release = PetReleaseHandler(DragLayer.INSTANCE, stage, { pet: Any? -> log += "cancel $pet" },
            { pet: Any?, spot: Any? -> spot as PetHomePosition; log += "drop $pet ${spot.xFraction},${spot.yFraction}" })
        // The velocity is carried for 0.1 s. 320 × 0.1 = 32 px, which is 0.1 of the 320 px width.
        // -470 × 0.1 = -47 px, which is -0.1 of the 470 px height. So 0.5,0.5 lands at 0.6,0.4.
        release.invoke(PetCharacter.SOFTSTONE, PetHomePosition(0.5f, 0.5f), 320f, -470f, false)
        // Far too fast, so the spot is clamped. x stops at 1 - 0.02 - 156/320/2 = 0.73625, which
        // prints with float rounding. y stops at the portrait limit 0.72.
        release.invoke(PetCharacter.SHANSHI, PetHomePosition(0.7f, 0.5f), 3200f, 4700f, false)
        // With the last flag true, the pet goes to the cancel callback instead of being dropped.
        release.invoke(PetCharacter.SHANSHI, PetHomePosition(0.7f, 0.5f), 3200f, 0f, true)
        // x within 0.02 + half the width of each edge; in portrait y within 0.28..0.72.
        assertEquals(listOf("drop SOFTSTONE 0.6,0.4", "drop SHANSHI 0.73625004,0.72", "cancel SHANSHI"), logged())
    }

    @Test
    fun aCompanionMotionStartsAndEndsAtRestAndIdleOnesAreGentler() {
        // The largest distance from rest over all transform fields. Scale rests at 1, everything
        // else at 0.
        fun CompanionMotionFrame.offRest() =
            maxOf(abs(translationXFraction), abs(translationYFraction), abs(rotationDegrees), abs(scaleX - 1f), abs(scaleY - 1f))
        for (motion in CompanionMotion.values()) {
            assertEquals(0f, companionMotionFrame(motion, 0f).offRest(), 1e-6f)
            assertEquals(0f, companionMotionFrame(motion, 1f).offRest(), 1e-6f)
        }
        // At mid-progress the bob peaks upward (negative y). The idle bob reaches 0.035 against
        // 0.1, and at a quarter of the way the idle tilt reaches 3.75° against 9°.
        assertEquals(-0.1f, companionMotionFrame(CompanionMotion.BOB, 0.5f).translationYFraction, 1e-6f)
        assertEquals(-0.035f, companionMotionFrame(CompanionMotion.IDLE_BOB, 0.5f).translationYFraction, 1e-6f)
        assertEquals(9f, companionMotionFrame(CompanionMotion.TILT, 0.25f).rotationDegrees, 1e-4f)
        assertEquals(3.75f, companionMotionFrame(CompanionMotion.IDLE_TILT, 0.25f).rotationDegrees, 1e-4f)
    }
}
