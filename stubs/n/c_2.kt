package n

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.withFrameNanos

/**
 * Stand-in for animation-core's Animatable<Float> under its short name: c() the value (a state, so readers
 * recompose), d snapTo, b (animateTo) animates to the target with a tween (no spec: the default spring, critically
 * damped, stiffness 1500, done within 0.01), one value a frame of the composition's frame clock; e the target value
 * (a state); static b(animatable, target, spec, cont, mask) animateTo with the default velocity.
 */
class c_2(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    @JvmField val e: androidx.compose.runtime.MutableState<Any?> = mutableStateOf(initial)

    fun c(): Any = state.floatValue

    suspend fun d(target: Float) {
        e.value = target
        state.floatValue = target
    }

    /**
     * Unlike the library, neither this nor d stops an animation already running, so two at once
     * both write the value. A spring here also always starts at rest, not at the current velocity.
     */
    suspend fun b(target: Float, spec: x0_2?) {
        e.value = target
        if (spec == null) return spring(target)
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

    private suspend fun spring(target: Float) {
        val omega = kotlin.math.sqrt(1500.0)
        val start = state.floatValue - target
        val startNanos = withFrameNanos { it }
        while (true) {
            val t = (withFrameNanos { it } - startNanos) / 1e9
            val offset = (start * (1 + omega * t) * kotlin.math.exp(-omega * t)).toFloat()
            if (kotlin.math.abs(offset) < 0.01f) break
            state.floatValue = target + offset
        }
        state.floatValue = target
    }

    suspend fun animateTo(target: Float, spec: x0_2) = b(target, spec)

    companion object {
        @JvmStatic
        fun b(animatable: c_2, target: Any?, spec: k_2?, cont: Continuation<Any?>, mask: Int): Any? =
            (suspend { animatable.b(target as Float, spec as x0_2?) }).startCoroutineUninterceptedOrReturn(cont)
    }
}
