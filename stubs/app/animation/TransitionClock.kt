/** Stand-in for animation-core's Transition frame loop pieces (library code under readable names): its clock, the frame step and the context's duration scale. */
package app.animation

import kotlin.coroutines.CoroutineContext

/** The transition's clock: the play time since its first frame, stretched by the duration scale. */
class TransitionClock {
    var startTimeNanos = Long.MIN_VALUE
    var playTimeNanos = 0L

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startTimeNanos == Long.MIN_VALUE) startTimeNanos = frameTimeNanos
        val elapsed = frameTimeNanos - startTimeNanos
        playTimeNanos = if (durationScale == 0f) Long.MAX_VALUE else (elapsed / durationScale).toLong()
    }
}

/** The frame callback that steps the transition with the frame's time. */
class FrameStep(private val transition: TransitionClock, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = transition.onFrame(frameTimeNanos, durationScale)
}

/** Compose UI's MotionDurationScale element: how much slower animations run (the platform's animator scale). */
class MotionDurationScale(val scaleFactor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

val CoroutineContext.durationScale: Float
    get() = this[MotionDurationScale]?.scaleFactor ?: 1f
