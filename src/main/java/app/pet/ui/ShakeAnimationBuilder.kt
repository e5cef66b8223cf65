/*
 * Waits enterMs, then builds the keyframes of a shake from its motion and impulse intensity and
 * passes them with holdMs and the sink to playSequence. Each of the six motions has a fixed
 * three-keyframe table, and all values are scaled from one shared base.
 */
package app.pet.ui

import app.update.MotionCue
import app.update.ShakeMotion
import app.update.ShakePlayback
import app.update.SoundPlayback
import kotlinx.coroutines.delay

internal class ShakeAnimationBuilder(
    private val enterMs: Int,
    private val playback: ShakePlayback,
    private val holdMs: Int,
    private val sink: (SoundPlayback) -> Unit,
) {

    suspend fun run() {
        // enterMs is used only here and has no effect on the keyframe values or times.
        delay(enterMs.toLong())

        // Intensity is not clamped here, so base stays within 0.52 to 0.80 only for intensities
        // from 0 to 1. For example, 0.25 gives 0.52 + 0.07 = 0.59, while 1.5 gives 0.94.
        val base = 0.52f + 0.28f * playback.impulse.intensity
        // The when has no else branch, so a new ShakeMotion value needs its own table here. Every
        // table lists its times in ascending order, and no value in any table exceeds base.
        val stops = when (playback.motion) {
            ShakeMotion.DIZZY -> validateStops(
                createKeyframe(0.02f, MotionCue.SHAKE_DIZZY_HIT, base),
                createKeyframe(0.22f, MotionCue.SHAKE_DIZZY_SPIN, base * 0.82f),
                createKeyframe(0.82f, MotionCue.SHAKE_DIZZY_SETTLE, base * 0.76f),
            )

            ShakeMotion.ECHO -> validateStops(
                createKeyframe(0.04f, MotionCue.SHAKE_ECHO_CALL, base),
                createKeyframe(0.34f, MotionCue.SHAKE_ECHO_ANSWER, base * 0.82f),
                createKeyframe(0.68f, MotionCue.SHAKE_ECHO_TAIL, base * 0.66f),
            )

            ShakeMotion.BUBBLES -> validateStops(
                createKeyframe(0.03f, MotionCue.SHAKE_BUBBLES_HICCUP, base),
                createKeyframe(0.38f, MotionCue.SHAKE_BUBBLES_RISE, base * 0.82f),
                createKeyframe(0.78f, MotionCue.SHAKE_BUBBLES_BURST, base * 0.90f),
            )

            // FEIGN_COLLAPSE places its cues earliest and ends at 0.50, while every other table
            // ends at 0.68 or later.
            ShakeMotion.FEIGN_COLLAPSE -> validateStops(
                createKeyframe(0.03f, MotionCue.SHAKE_FEIGN_STAGGER, base),
                createKeyframe(0.14f, MotionCue.SHAKE_FEIGN_FALL, base * 0.92f),
                createKeyframe(0.50f, MotionCue.SHAKE_FEIGN_PEEK, base * 0.72f),
            )

            ShakeMotion.WOBBLE -> validateStops(
                createKeyframe(0.04f, MotionCue.SHAKE_WOBBLE_LEFT, base * 0.88f),
                createKeyframe(0.29f, MotionCue.SHAKE_WOBBLE_RIGHT, base * 0.88f),
                createKeyframe(0.76f, MotionCue.SHAKE_WOBBLE_SETTLE, base * 0.74f),
            )

            ShakeMotion.LOST -> validateStops(
                createKeyframe(0.06f, MotionCue.SHAKE_LOST_QUESTION, base),
                createKeyframe(0.34f, MotionCue.SHAKE_LOST_STEPS, base * 0.80f),
                createKeyframe(0.78f, MotionCue.SHAKE_LOST_ANSWER, base * 0.82f),
            )
        }
        playSequence(stops, holdMs, sink)
    }
}
