// Stand-in for a merged foundation lambda under its short name: kind 0 is the gesture body of
// detectDragGesturesAfterLongPress(onDragStart, onDragEnd, onDragCancel, onDrag), run by awaitEachGesture; kind 1 the gesture
// body of detectTapAndPress(scope, pressScope o1, onPress, onTap) in the same four places.
package q

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m1.a0_2
import m1.o_2

@Suppress("UNCHECKED_CAST")
class b0_2(
    private val onDragStart: Any?,
    private val onDragEnd: Any?,
    private val onDragCancel: Any?,
    private val onDrag: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (a0_2) -> Unit {
    /** A long press, then its moves are the drag (each change consumed) to the up (onDragEnd) or a cancel (onDragCancel). */
    override suspend fun invoke(scope: a0_2) {
        if (kind == 1) return tapAndPress(scope, onDragStart as CoroutineScope, onDragEnd as o1)
        val cancel = onDragCancel as () -> Any?
        try {
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            val drag = scope.awaitLongPressOrCancellation(down.id)
            if (drag != null) {
                (onDragStart as (b1.b_2) -> Any?)(b1.b_2(drag.position))
                if (scope.dragAfterLongPress(drag.id, onDrag as (o_2, b1.b_2) -> Any?)) (onDragEnd as () -> Any?)() else cancel()
            }
        } catch (c: CancellationException) {
            cancel()
            throw c
        }
    }

    /** A down (consumed) starts a press (onPress in the press scope); an up releases it and taps (onTap), a cancel cancels it. */
    private suspend fun tapAndPress(scope: a0_2, launcher: CoroutineScope, press: o1) {
        launcher.launch { press.reset() }
        val down = scope.awaitFirstDown()
        down.a()
        val onPress = onDragCancel as (suspend (o1, b1.b_2) -> Any?)?
        if (onPress != null) launcher.launch { onPress(press, b1.b_2(down.position)) }
        val up = scope.waitForUpOrCancellation()
        if (up == null) {
            launcher.launch { press.cancel() }
        } else {
            up.a()
            launcher.launch { press.release() }
            (onDrag as ((b1.b_2) -> Any?)?)?.invoke(b1.b_2(up.position))
        }
    }
}
