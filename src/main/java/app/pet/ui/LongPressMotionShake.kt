/*
 * Plays the shake story and ends the motions that play on the home page. PlaybackCard works out
 * the story's length from the mode, from whether the pets were moved and from the system animation
 * setting. It then runs a progress timer and the sound cues side by side and draws the pets
 * through StoryBoxContent, which places each one with ShakeMotionIcons. finishFocusInteraction and
 * handleTapCancelled clear the shared playback holders and the Compose states the home page reads,
 * settling each motion's reservation in its shuffle bag first.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.motion.MotionMath
import app.update.CompanionMotion
import app.update.PetCharacter
import app.update.PetMode
import app.update.PlaybackController
import app.update.PlaybackMode
import app.update.PlaybackStateHolder
import app.update.ShakeFrame
import app.update.ShakeImpulse
import app.update.ShakeMotion
import app.update.ShakePlayback
import icu.caladan.pal.R
import java.util.LinkedHashMap
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.launch

// The shake story: the story over the home page, its pets, and how a story or a tap motion ends.

/** How long a story's motion plays (StoryBoxContent's hold), in ms. */
private const val STORY_HOLD_MS = 2400

/**
 * The shake story over the home page: a BoxWithConstraints filling the screen around StoryBoxContent, taking
 * every touch (PointerHandler.TapHandler) so none reaches the home page beneath it.
 * The story's progress runs from 0 to 1: over the motion alone when both pets stand at their default
 * spots together (moved false), else over the pets' way in, the motion and their way back (shorter
 * under reduced motion). The motion's sounds go to onCue as they fall due; at the end onFinished gets
 * the story's token.
 */
fun PlaybackCard(
    story: ShakePlayback, mode: PetMode, positions: LinkedHashMap<*, *>, moved: Boolean, onCue: Function1<*, *>?,
    onFinished: Function1<*, *>?, composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(-1203921558)
    if (composer.shouldExecute(true, changed and 1)) {
        val context = composer.consume(t1.e0_2.b)
        // Read once when first remembered, so a change to the system animation setting while the
        // story shows does not alter its length.
        val reducedMotion = composer.remember { isAnimationDisabled(context.contentResolver) }
        val enterMs = if (reducedMotion) 140 else 420
        val exitMs = if (reducedMotion) 120 else 360
        // Totals: 420 + 2400 + 360 = 3180 ms with the way in and back, 140 + 2400 + 120 = 2660 ms
        // under reduced motion, and 2400 ms when the pets are together and unmoved.
        val timeline = mode != PetMode.TOGETHER || moved
        // Keyed on whether story changed, so a new story starts its progress from 0 again.
        val progress = composer.remember(composer.changed(story)) { n.c_2(0f) }
        @Suppress("UNCHECKED_CAST")
        val cue = onCue as Function1<Any?, Any?>?
        @Suppress("UNCHECKED_CAST")
        val finished = onFinished as Function1<Any?, Any?>?
        val play: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            launch {
                // ShakeAnimationBuilder gets enterMs (0 without the way in) and the 2400 ms hold,
                // and hands each due cue to onCue. It runs in a child coroutine, so the timer
                // below runs alongside it rather than after it.
                ShakeAnimationBuilder(if (timeline) enterMs else 0, story, STORY_HOLD_MS) { cue?.invoke(it) }.run()
            }
            PlaybackTimer(progress, if (timeline) enterMs + STORY_HOLD_MS + exitMs else STORY_HOLD_MS, { finished?.invoke(it) }, story).run()
        }
        f0.p_2.f(story, null, play, composer)
        val configuration = composer.consume(t1.e0_2.a)
        // The screen size in dp, as the configuration gives it, becomes the scope that
        // StoryBoxContent is invoked with.
        val scope = t.n_2(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
        // Names are resolved here, during composition, and passed down as plain strings.
        val title = l3.d_2.O(R.string.app_name, composer)
        val softstone = l3.d_2.O(R.string.pet_softstone, composer)
        val shanshi = l3.d_2.O(R.string.pet_shanshi, composer)
        s1.Shows.around(composer, t.x0_2.a.c(m1.v_2(Unit, null, null, PointerHandler.TapHandler, 6))) {
            StoryBoxContent(
                mode, positions, progress, STORY_HOLD_MS, moved, reducedMotion, story, title, softstone, shanshi,
            ).invoke(scope, composer, 0)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // BoxContentLambda holds this call's arguments and changed flags.
    composer.endRestartGroup(BoxContentLambda(story, mode, positions, moved, onCue, onFinished, changed))
}

/**
 * One pet in the shake story: its image at the story's size of 156 dp, centred in the box, moved by its
 * place in the scene (originX/originY) and the motion frame, both fractions of the box, and turned,
 * scaled and faded as the frame and the scene say. The frame already holds the motion at its phase
 * with the impulse's direction and intensity; in the wobble story the pet also sways and tilts with
 * the wobble at the phase (GraphicsLayerBlock).
 */
fun ShakeMotionIcons(
    scope: t.n_2, character: PetCharacter, motion: ShakeMotion, frame: ShakeFrame, phase: Float, direction: Float,
    intensity: Float, originX: Float, originY: Float, alpha: Float, scale: Float, widthPx: Float, heightPx: Float,
    composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(1473402381)
    if (composer.shouldExecute(true, changed and 1)) {
        val density = composer.consume(t1.y0_2.h)
        // Any character but SOFTSTONE draws as shanshi, both image and name.
        val softstone = character == PetCharacter.SOFTSTONE
        val painter = rememberDrawablePainter(
            if (softstone) R.drawable.pet_softstone_neutral else R.drawable.pet_shanshi_neutral, density.u(156f), composer, 0,
        )
        val name = l3.d_2.O(if (softstone) R.string.pet_softstone else R.string.pet_shanshi, composer)
        // Only WOBBLE adds sway and tilt through GraphicsLayerBlock; every other motion uses
        // SpinBlock, which takes no phase, direction or intensity.
        val layer = if (motion == ShakeMotion.WOBBLE) {
            val impulse = ShakeImpulse(direction, intensity, 0f)
            // The wobble swings four times over the story the way the shake went, as the sky's line tilts
            // (SkyDrawer); its tier's pulse is the gain, and the pet's fade in the scene scales its sway.
            val wobble = impulse.sign() * sin(phase * PI * 8).toFloat()
            GraphicsLayerBlock(
                originX, frame, widthPx, wobble, MotionMath.intensityProfileFor(impulse).pulseScale, impulse.clampedIntensity(), alpha,
                originY, heightPx, scale, frame.alpha, 1f,
            )
        } else {
            SpinBlock(originX, frame, widthPx, originY, heightPx, scale, alpha)
        }
        val modifier = t.x0_2.e(t.m_2.b.e(v0.i_2.a, v0.a_2.h), 156f)
        p.n_2.b(painter, name, c1.p_2.l(modifier, layer), null, null, 0f, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(StageRenderEffect(
        scope, character, motion, frame, phase, direction, intensity, originX, originY, alpha, scale, widthPx, heightPx, changed,
    ))
}

/**
 * Ends the shake story that plays, if any: its motion counts as told, so the bag deals another one
 * next, and the story leaves the screen. The reason (back, lifecycle, finished) changes nothing.
 */
fun finishFocusInteraction(holder: PlaybackStateHolder, state: MutableState<*>, reason: String) {
    // Reads and clears the holder shared with whoever started the story; with nothing playing,
    // only the state below is cleared.
    val playback = holder.current
    if (playback != null) {
        // A story not dealt from the shuffle bag holds no reservation, so nothing is reported for
        // it.
        if (playback.consumesShuffleBag) holder.motionSource.completeReservation(playback.motion)
        holder.current = null
    }
    // Cleared in every case, so the story leaves the screen even if the holder was already empty.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = null
}

/**
 * Stops the tap or idle motion that plays, if any, untold: its motion stays first in its bag. The
 * idle wait starts again at 30 s (the counter moves on, so the idle timer restarts).
 */
@Suppress("UNCHECKED_CAST")
fun handleTapCancelled(controller: PlaybackController, playbackState: MutableState<*>, delayState: MutableState<*>, counterState: MutableState<*>) {
    // A TAP motion goes back to the tap bag, and any other mode to the idle bag. The delay and
    // counter are reset even when nothing was playing, and the counter must hold an Int or the
    // cast throws.
    val playback = controller.activePlayback
    if (playback != null) {
        val motion: CompanionMotion = playback.motion
        (if (motion.mode == PlaybackMode.TAP) controller.tapBag else controller.idleBag).cancelReservation(motion)
        controller.activePlayback = null
    }
    (playbackState as MutableState<Any?>).value = null
    (delayState as MutableState<Any?>).value = 30000L
    (counterState as MutableState<Any?>).value = (counterState.value as Int) + 1
}

/** The Boolean a state holds. */
fun readBoolean(state: State<*>): Boolean = state.value as Boolean
