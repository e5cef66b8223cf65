/*
 * Builds the keyframes for a released long press and passes them with durationMs and the sink to
 * playSequence. The playback's motion picks one of six fixed three-keyframe tables, and every
 * value in the chosen table is scaled from a single base taken from the control's intensity.
 */
package app.pet.ui

import app.update.LongPressMotion
import app.update.LongPressControl
import app.update.LongPressPlayback
import app.update.MotionCue
import app.update.SoundPlayback

internal class MotionAnimationBuilder(
    private val interaction: ActiveLongPressInteraction,
    private val playback: LongPressPlayback,
    private val control: LongPressControl,
    private val durationMs: Int,
    private val sink: (SoundPlayback) -> Unit,
) {

    suspend fun run() {
        // While the press is still held, no table is built or played, so the sink receives
        // nothing.
        if (!interaction.released) return

        val motion = playback.motion
        val gain = control.intensity()
        // The clamp keeps base within 0.52 to 0.80. For example, intensity 0.5 gives 0.52 + 0.14 =
        // 0.66, intensity 1.7 is clamped to 1 and gives 0.80, and any negative intensity gives
        // 0.52.
        val base = 0.52f + 0.28f * gain.coerceIn(0f, 1f)
        // There is no else branch, so a new LongPressMotion value needs its own branch here. Each
        // branch lists its keyframe times in ascending order, and no keyframe value exceeds base.
        val stops = when (motion) {
            // SPIN_TOSS dips to 82 percent of base at the apex, so with base 0.66 its three
            // keyframes carry 0.66, about 0.54, and 0.66.
            LongPressMotion.SPIN_TOSS -> validateStops(
                createKeyframe(0.02f, MotionCue.LONG_TOSS_LAUNCH, base),
                createKeyframe(0.38f, MotionCue.LONG_TOSS_APEX, base * 0.82f),
                createKeyframe(0.54f, MotionCue.LONG_TOSS_LAND, base),
            )

            LongPressMotion.SHOT_PUT -> validateStops(
                createKeyframe(0.02f, MotionCue.LONG_SHOT_PUT_LAUNCH, base),
                createKeyframe(0.58f, MotionCue.LONG_SHOT_PUT_IMPACT, base),
                createKeyframe(0.73f, MotionCue.LONG_SHOT_PUT_RETURN, base * 0.78f),
            )

            LongPressMotion.WIND_UP -> validateStops(
                createKeyframe(0.03f, MotionCue.LONG_WIND_UP_RATCHET, base * 0.84f),
                createKeyframe(0.68f, MotionCue.LONG_WIND_UP_RELEASE, base),
                createKeyframe(0.90f, MotionCue.LONG_WIND_UP_SETTLE, base * 0.72f),
            )

            LongPressMotion.BUBBLE_INFLATE -> validateStops(
                createKeyframe(0.04f, MotionCue.LONG_BUBBLE_INFLATE, base * 0.86f),
                createKeyframe(0.72f, MotionCue.LONG_BUBBLE_BURST, base),
                createKeyframe(0.84f, MotionCue.LONG_BUBBLE_RETURN, base * 0.74f),
            )

            LongPressMotion.PAPER_PLANE -> validateStops(
                createKeyframe(0.03f, MotionCue.LONG_PAPER_PLANE_LAUNCH, base * 0.90f),
                createKeyframe(0.42f, MotionCue.LONG_PAPER_PLANE_GLIDE, base * 0.76f),
                createKeyframe(0.94f, MotionCue.LONG_PAPER_PLANE_LAND, base * 0.72f),
            )

            LongPressMotion.BURROW_DIG -> validateStops(
                createKeyframe(0.04f, MotionCue.LONG_BURROW_DIG, base * 0.88f),
                createKeyframe(0.40f, MotionCue.LONG_BURROW_POP, base),
                createKeyframe(0.83f, MotionCue.LONG_BURROW_RETURN, base * 0.76f),
            )
        }
        // durationMs is read only here, after a table has been chosen, so it has no effect on
        // which keyframes or values are produced.
        playSequence(stops, durationMs, sink)
    }
}
