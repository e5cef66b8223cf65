/*
 * Builds, checks and plays the sound cues that go with a motion. createKeyframe makes a stop,
 * validateStops checks the order of a set of stops, and playSequence waits out each stop's time
 * and then hands its sound to a sink.
 */
package app.pet.ui

import app.update.MotionCue
import app.update.MotionSoundTimelineEvent
import app.update.SoundPlayback
import kotlin.math.roundToLong
import kotlinx.coroutines.delay

// The timed sound cues of the long-press and shake motions (MotionAnimationBuilder, ShakeAnimationBuilder).

/** A cue at its volume, due at progress (0..1) of the motion. */
fun createKeyframe(progress: Float, cue: MotionCue, volume: Float): MotionSoundTimelineEvent =
    MotionSoundTimelineEvent(progress, SoundPlayback(cue, volume))

/** The stops as a list, each checked to lie within the motion (0..1) and not before the one ahead of it. */
fun validateStops(vararg stops: MotionSoundTimelineEvent): List<MotionSoundTimelineEvent> {
    // Starting at 0 means the first stop must be at least 0. Equal stops pass, so 0.2, 0.2, 0.5 is
    // fine, while 0.5 then 0.3 throws IllegalArgumentException.
    var previous = 0f
    for (stop in stops) {
        require(stop.progress in previous..1f) { "Sound stops must ascend within 0..1: ${stop.progress}" }
        previous = stop.progress
    }
    return stops.toList()
}

/** Hands each stop's sound to sink when its time comes: progress × durationMs after the start. */
suspend fun playSequence(stops: List<MotionSoundTimelineEvent>, durationMs: Int, sink: (SoundPlayback) -> Unit) {
    var elapsedMs = 0L
    for (stop in stops) {
        // Worked: stops at 0.25, 0.25 and 0.75 over 2400 ms fall due at 600, 600 and 1800 ms. That
        // gives one 600 ms wait, two sounds together, then 1200 ms more. A stop that is not later
        // than the time so far plays at once.
        val dueMs = (stop.progress * durationMs).roundToLong()
        if (dueMs > elapsedMs) {
            delay(dueMs - elapsedMs)
            elapsedMs = dueMs
        }
        sink(stop.playback)
    }
}
