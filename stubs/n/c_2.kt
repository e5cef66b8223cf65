package n

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos

/**
 * Stand-in for animation-core's Animatable<Float> under its short name: c() the value (a state, so readers
 * recompose), d snapTo, b (animateTo) animates to the target with a tween, one value a frame of the composition's frame clock.
 */
class c_2(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun c(): Any = state.floatValue

    suspend fun d(target: Float) {
        state.floatValue = target
    }

    suspend fun b(target: Float, spec: x0_2) {
        val tween = spec as TweenSpec<*>
        val start = state.floatValue
        val startNanos = withFrameNanos { it }
        while (true) {
            val elapsedMs = (withFrameNanos { it } - startNanos) / 1_000_000f
            val fraction = if (tween.durationMillis <= 0) 1f else (elapsedMs / tween.durationMillis).coerceAtMost(1f)
            state.floatValue = start + (target - start) * tween.easing.a(fraction)
            if (fraction >= 1f) return
        }
    }

    suspend fun animateTo(target: Float, spec: x0_2) = b(target, spec)
}
