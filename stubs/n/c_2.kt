package n

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.withFrameNanos

/**
 * Stand-in for animation-core's Animatable<Float> under its short name: c() the value (a state, so readers
 * recompose), d snapTo, b animateTo with a tween, one value a frame of the composition's frame clock; e the target value
 * (a state); static b(animatable, target, spec, cont, mask) animateTo with the default velocity, no spec snapping.
 */
class c_2(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    @JvmField val e: androidx.compose.runtime.MutableState<Any?> = mutableStateOf(initial)

    fun c(): Any = state.floatValue

    suspend fun d(target: Float) {
        e.value = target
        state.floatValue = target
    }

    suspend fun b(target: Float, spec: x0_2) {
        e.value = target
        val tween = spec as d_2
        val start = state.floatValue
        val startNanos = withFrameNanos { it }
        while (true) {
            val elapsedMs = (withFrameNanos { it } - startNanos) / 1_000_000f
            val fraction = if (tween.durationMillis <= 0) 1f else (elapsedMs / tween.durationMillis).coerceAtMost(1f)
            state.floatValue = start + (target - start) * tween.easing.a(fraction)
            if (fraction >= 1f) return
        }
    }

    companion object {
        @JvmStatic
        fun b(animatable: c_2, target: Any?, spec: k_2?, cont: Continuation<Any?>, mask: Int): Any? =
            (suspend { if (spec == null) animatable.d(target as Float) else animatable.b(target as Float, spec as x0_2) })
                .startCoroutineUninterceptedOrReturn(cont)
    }
}
