/*
 * Turns a tapped or idle companion motion into a pose for each frame, and wires the pet's tap and
 * drag input. playCompanionMotion times a motion with the frame clock and writes each pose from
 * companionMotionFrame into a shared frame state. It then hands the playback's token to the finish
 * callback. petLayer reads that frame, plus the drag lean, each time the pet is drawn. petInput
 * pairs a tap detector with a drag detector whose start, end, cancel and move steps share one set
 * of Ref cells, so the spot, speed and dragging flag pass between them.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass

package app.pet.ui

import android.os.SystemClock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.motion.MotionMath
import app.update.CompanionMotion
import app.update.CompanionMotionFrame
import app.update.CompanionMotionPlayback
import app.update.MotionCue
import app.update.Orientation
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.PlaybackController
import app.update.PlaybackMode
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import q.awaitEachGesture
import q.awaitFirstDown
import q.detectDragGestures
import q.detectTapGestures

// Tap and drag on the home page's pets: the companion motion a tap plays (its frame, its cue, its end) and the
// pet's pointer input that drawPetInteraction wires.

/** rememberUpdatedState: a state holding the latest value, for input handlers that outlive a composition. */
internal fun <T> Composer.rememberUpdated(value: T): MutableState<T> = remember { mutableStateOf(value) }.also { it.value = value }

/** How long a companion motion plays: a tap motion is short, an idle one slower. */
fun companionMotionMillis(motion: CompanionMotion): Long = if (motion.mode == PlaybackMode.TAP) 600L else 1400L

/** The cue a companion motion plays as it starts: its TAP_ cue; the idle motions are silent. */
fun companionMotionCue(motion: CompanionMotion): MotionCue? = when (motion) {
    // Only the three tap motions have a cue; IDLE_BOB and IDLE_TILT fall to the else branch and
    // return null.
    CompanionMotion.SQUISH -> MotionCue.TAP_SQUISH
    CompanionMotion.BOB -> MotionCue.TAP_BOB
    CompanionMotion.TILT -> MotionCue.TAP_TILT
    else -> null
}

/**
 * The pet's pose at a point (0..1) of a companion motion, moves in fractions of the pet's size: a squish (wider and
 * lower), a bob (a hop up) or a tilt (a swing that dies away); the idle bob and tilt are smaller. It is the pet at
 * rest at 0 and at 1.
 */
fun companionMotionFrame(motion: CompanionMotion, progress: Float): CompanionMotionFrame {
    // Progress outside 0..1 is clamped, so a late frame past the end still yields the resting
    // pose.
    val p = progress.coerceIn(0f, 1f)
    // arc rises from 0 to 1 at the midpoint and falls back to 0: at p = 0.5 the squish is 1.12
    // wide, 0.88 high and 0.04 of the pet's size down.
    val arc = sin(PI * p).toFloat()
    // swing makes one full oscillation while its size shrinks linearly: at p = 0.25 it is sin(π/2)
    // × 0.75 = 0.75, so TILT leans 9°, and it is 0 at both ends.
    val swing = sin(2 * PI * p).toFloat() * (1f - p)
    return when (motion) {
        CompanionMotion.SQUISH -> CompanionMotionFrame(0f, 0.04f * arc, 0f, 1f + 0.12f * arc, 1f - 0.12f * arc, 0f, 1f, 0)
        CompanionMotion.BOB -> CompanionMotionFrame(0f, -0.1f * arc, 0f, 1f, 1f, 0f, 1f, 0)
        CompanionMotion.TILT -> CompanionMotionFrame(0f, 0f, 12f * swing, 1f, 1f, 0f, 1f, 0)
        // The idle versions reuse the tap curves at about a third (bob) or two fifths (tilt) of
        // the tap strength.
        CompanionMotion.IDLE_BOB -> CompanionMotionFrame(0f, -0.035f * arc, 0f, 1f, 1f, 0f, 1f, 0)
        CompanionMotion.IDLE_TILT -> CompanionMotionFrame(0f, 0f, 5f * swing, 1f, 1f, 0f, 1f, 0)
    }
}

/**
 * Plays the pet's companion motion: its frame each display frame for the motion's time (none with reduced motion),
 * then onFinished gets the playback's token. A new playback, or none, ends the one playing.
 */
internal fun playCompanionMotion(
    composer: Composer, playback: CompanionMotionPlayback?, reducedMotion: Boolean, frame: MutableState<CompanionMotionFrame?>,
    onFinished: Function1<*, *>?,
) {
    // Read through updated state, so an onFinished passed while a motion plays is the one called
    // at its end.
    val finished = composer.rememberUpdated(onFinished)
    // With a null playback this only clears the frame and never calls onFinished.
    val play: suspend CoroutineScope.() -> Unit = {
        frame.value = null
        if (playback != null) {
            val duration = companionMotionMillis(playback.motion).toFloat()
            // start is the time of the first frame, so progress counts from when the motion is
            // first drawn rather than from the launch.
            val start = withFrameMillis { it }
            var progress = 0f
            while (progress < 1f) {
                // For a 600 ms tap, a frame 300 ms after start gives 0.5; the cap at 1 ends the
                // loop on the frame that reaches or passes the duration.
                progress = ((withFrameMillis { it } - start) / duration).coerceAtMost(1f)
                // With reduced motion the loop still waits out the whole duration but leaves the
                // pet unposed, so the finish keeps its timing.
                frame.value = if (reducedMotion) null else companionMotionFrame(playback.motion, progress)
            }
            // Cleared before the callback, so the pet is at rest when the finish is reported.
            frame.value = null
            @Suppress("UNCHECKED_CAST")
            (finished.value as Function1<Any?, Any?>?)?.invoke(playback.token)
        }
    }
    f0.p_2.f(playback, null, play, composer)
}

/** The pet's graphics layer: the companion motion's frame (moves in the pet's size) and, while it is dragged, a lean with its speed. */
internal fun petLayer(frame: State<CompanionMotionFrame?>, lean: State<Float>, petPx: Float): (Any?) -> Any? = { receiver ->
    val layer = receiver as c1.h0_2
    val pose = frame.value
    layer.m((pose?.translationXFraction ?: 0f) * petPx)
    layer.t((pose?.translationYFraction ?: 0f) * petPx)
    layer.e((pose?.rotationDegrees ?: 0f) + (lean.value / 200f).coerceIn(-8f, 8f))
    layer.f(pose?.scaleX ?: 1f)
    layer.h(pose?.scaleY ?: 1f)
    Unit
}

/**
 * The pet's pointer input: a tap reports the pet to tap's callback; a drag past the touch slop, while enabled holds and
 * the press is shorter than a long press, picks it up (DragStartHandler, onPickup), carries its spot with each move
 * (kept inside the stage) and its speed, and drops it at the up (DragResetAction) or ends it on a cancel
 * (PetStateAction), both through onRelease. gesture, spot and lean are what the pet shows meanwhile.
 */
internal fun petInput(
    composer: Composer, character: PetCharacter, widthPx: Float, heightPx: Float, petPx: Float, orientation: Orientation,
    enabled: MutableState<Boolean>, homePosition: PetHomePosition, tap: MutableState<Function1<*, *>?>, onPickup: Function1<*, *>?,
    onRelease: Function5<*, *, *, *, *, *>, gesture: MutableState<DragState>, spot: MutableState<PetHomePosition>, lean: MutableState<Float>,
): v0.l_2 {
    // The home position and both drag callbacks go through updated state, so a change reaches the
    // running drag handlers without restarting them.
    val home = composer.rememberUpdated(homePosition)
    val pickup = composer.rememberUpdated(onPickup)
    val release = composer.rememberUpdated(onRelease)
    // The tap callback is read from tap at each tap, so swapping it needs no restart; the pet
    // reported is the character captured here.
    val tapInput = PointerInputEventHandler { scope ->
        @Suppress("UNCHECKED_CAST")
        detectTapGestures(scope) { (tap.value as Function1<Any?, Any?>?)?.invoke(character) }
    }
    // The Ref cells below are shared by DragStartHandler, DragResetAction, PetStateAction and the
    // move lambda; downTimes is a one-element array so the first-down watcher can pass the press
    // time on.
    val drag: suspend m1.s_2.() -> Unit = {
        val scope = this
        val downTimes = LongArray(1)
        val dragging = BooleanRef()
        val dragSpot = ObjectRef<Any?>()
        val velocityX = FloatRef()
        val velocityY = FloatRef()
        val lastMoveMillis = LongRef()
        coroutineScope {
            // Started undispatched, so the watcher is already waiting on the Initial pass before
            // detectDragGestures reads the same pointer stream; it records each press's uptime.
            launch(start = CoroutineStart.UNDISPATCHED) {
                awaitEachGesture(scope) { downTimes[0] = awaitFirstDown(false, m1.i_2.Initial).uptimeMillis }
            }
            detectDragGestures(
                scope,
                DragStartHandler(downTimes, dragging, scope, dragSpot, velocityX, velocityY, lastMoveMillis, character, enabled, gesture, home, pickup)::invoke,
                DragResetAction(lastMoveMillis, dragging, character, dragSpot, velocityX, velocityY, release, lean, gesture)::invoke,
                PetStateAction(dragging, character, dragSpot, release, lean, gesture, 0)::invoke,
            ) { change, amount ->
                if (dragging.element) {
                    change.a()
                    // At least 1 ms, so two events with the same timestamp cannot divide by zero.
                    val elapsed = maxOf(change.uptimeMillis - change.previousUptimeMillis, 1L)
                    // Pixels per event become pixels per second: 12 px over 16 ms gives 750 px/s.
                    velocityX.element = (m1.offsetX(change.position) - m1.offsetX(change.previousPosition)) * 1000f / elapsed
                    velocityY.element = (m1.offsetY(change.position) - m1.offsetY(change.previousPosition)) * 1000f / elapsed
                    // Stamped on every move; DragResetAction receives this cell along with both
                    // velocities.
                    lastMoveMillis.element = SystemClock.uptimeMillis()
                    // The cast requires DragStartHandler to have stored a PetHomePosition before
                    // it sets dragging.
                    val from = dragSpot.element as PetHomePosition
                    // The drag amount becomes a fraction of the stage: 54 px on a 1080 px wide
                    // stage moves xFraction by 0.05. The pet's own size in fractions lets the
                    // clamp keep it inside the stage for the orientation.
                    val to = MotionMath.clampHomePosition(
                        PetHomePosition(from.xFraction + m1.offsetX(amount.a_3) / widthPx, from.yFraction + m1.offsetY(amount.a_3) / heightPx),
                        orientation, petPx / widthPx, petPx / heightPx,
                    )
                    // The clamped spot is kept, so the next move starts from where the pet really
                    // is rather than from where the finger went.
                    dragSpot.element = to
                    spot.value = to
                    lean.value = velocityX.element
                }
                Unit
            }
        }
    }
    val dragInput = PointerInputEventHandler { scope -> scope.drag() }
    // Both detectors get the same keys: the character and the stage and pet measures that the drag
    // math captures.
    val keys = arrayOf<Any?>(character, widthPx, heightPx, petPx, orientation)
    return m1.v_2(null, null, keys, dragInput, 3).c(m1.v_2(null, null, keys, tapInput, 3))
}
