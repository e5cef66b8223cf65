// Stand-ins for Compose foundation's gesture detectors (not served), written on the pointer input stand-in (m1):
// awaitEachGesture, awaitFirstDown, waitForUpOrCancellation, detectTapGestures (onTap), detectDragGestures (down,
// touch slop, drag deltas, end or cancel) and the long-press wait of detectDragGesturesAfterLongPress (q.b0_2).
@file:JvmName("Gestures")

package q

import kotlin.math.hypot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import m1.PointerEvent
import m1.PointerEventTimeoutCancellationException
import m1.a0_2
import m1.b0_2
import m1.i_2
import m1.o_2
import m1.offset
import m1.offsetX
import m1.offsetY
import m1.s_2

private fun o_2.changedToDown() = !isConsumed && !previousPressed && pressed

private fun o_2.changedToDownIgnoreConsumed() = !previousPressed && pressed

private fun o_2.changedToUp() = !isConsumed && previousPressed && !pressed

private fun o_2.changedToUpIgnoreConsumed() = previousPressed && !pressed

private fun o_2.positionChange(): Long =
    offset(offsetX(position) - offsetX(previousPosition), offsetY(position) - offsetY(previousPosition))

private fun o_2.isOutOfBounds(size: Long): Boolean {
    val x = offsetX(position)
    val y = offsetY(position)
    // Bounds here are the node's size alone, while foundation's check widens them by the extended
    // touch padding for a touch pointer.
    return x < 0f || x > (size shr 32).toInt() || y < 0f || y > size.toInt()
}

private fun PointerEvent.isPointerUp(id: Long) = a.firstOrNull { it.id == id }?.pressed != true

/**
 * awaitEachGesture: runs the block for each gesture and waits for all pointers up between two; a gesture
 * cancelled (a timeout, a consumed event) ends only that gesture.
 */
suspend fun awaitEachGesture(scope: s_2, block: suspend a0_2.() -> Unit) {
    val context = currentCoroutineContext()
    (scope as b0_2).K0 {
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (context.isActive) awaitAllPointersUp() else throw e
            }
        }
    }
}

private suspend fun a0_2.awaitAllPointersUp() {
    if (currentEvent.a.any { it.pressed }) {
        do {
            val event = a(i_2.Final)
        } while (event.a.any { it.pressed })
    }
}

/** The first down of a gesture (by default one nobody consumed). */
suspend fun a0_2.awaitFirstDown(requireUnconsumed: Boolean = true, pass: i_2 = i_2.Main): o_2 {
    var event: PointerEvent
    do {
        event = a(pass)
    } while (!event.a.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    return event.a[0]
}

/** The up that ends a tap, or null when the gesture was cancelled: consumed (now or on the Final pass) or left the node. */
suspend fun a0_2.waitForUpOrCancellation(): o_2? {
    while (true) {
        val event = a(i_2.Main)
        if (event.a.all { it.changedToUp() }) return event.a[0]
        if (event.a.any { it.isConsumed || it.isOutOfBounds(size) }) return null
        val consumeCheck = a(i_2.Final)
        if (consumeCheck.a.any { it.isConsumed }) return null
    }
}

/** detectTapGestures(onTap): a down and its up, both consumed; onTap gets where the up was. */
suspend fun detectTapGestures(scope: s_2, onTap: (b1.b_2) -> Any?) = awaitEachGesture(scope) {
    val down = awaitFirstDown()
    down.a()
    val up = waitForUpOrCancellation()
    if (up != null) {
        up.a()
        onTap(b1.b_2(up.position))
    }
}

/**
 * The move that takes the pointer past the touch slop (onSlopReached gets it and the distance beyond the slop, and
 * consumes it), or null when the pointer went up or someone else consumed its moves first.
 */
private suspend fun a0_2.awaitTouchSlopOrCancellation(pointerId: Long, onSlopReached: (o_2, Long) -> Unit): o_2? {
    if (currentEvent.isPointerUp(pointerId)) return null
    // Every pointer type gets the touch slop here, while foundation gives a mouse pointer a much
    // smaller slop than a touch.
    val slop = viewConfiguration.touchSlop()
    var pointer = pointerId
    var totalX = 0f
    var totalY = 0f
    while (true) {
        val event = a(i_2.Main)
        val drag = event.a.firstOrNull { it.id == pointer } ?: return null
        if (drag.isConsumed) return null
        if (drag.changedToUpIgnoreConsumed()) {
            pointer = (event.a.firstOrNull { it.pressed } ?: return null).id
        } else {
            totalX += offsetX(drag.position) - offsetX(drag.previousPosition)
            totalY += offsetY(drag.position) - offsetY(drag.previousPosition)
            val distance = hypot(totalX, totalY)
            if (distance >= slop) {
                onSlopReached(drag, offset(totalX - totalX / distance * slop, totalY - totalY / distance * slop))
                if (drag.isConsumed) return drag
                totalX = 0f
                totalY = 0f
            } else {
                a(i_2.Final)
                if (drag.isConsumed) return null
            }
        }
    }
}

/** The pointer's next move, or its up; null when that change was consumed or the pointer is gone. */
private suspend fun a0_2.awaitDragOrCancellation(pointerId: Long): o_2? {
    if (currentEvent.isPointerUp(pointerId)) return null
    var pointer = pointerId
    while (true) {
        val event = a(i_2.Main)
        val drag = event.a.firstOrNull { it.id == pointer } ?: return null
        if (drag.changedToUpIgnoreConsumed()) {
            val otherDown = event.a.firstOrNull { it.pressed } ?: return drag.takeIf { !it.isConsumed }
            pointer = otherDown.id
        } else if (drag.position != drag.previousPosition) {
            return drag.takeIf { !it.isConsumed }
        }
    }
}

/** Follows the pointer's moves to its up (true), or false when the drag was cancelled; each move's delta goes to onDrag and is consumed. */
private suspend fun a0_2.drag(pointerId: Long, onDrag: (o_2, b1.b_2) -> Any?): Boolean {
    var pointer = pointerId
    while (true) {
        val change = awaitDragOrCancellation(pointer) ?: return false
        if (change.changedToUpIgnoreConsumed()) return true
        onDrag(change, b1.b_2(change.positionChange()))
        change.a()
        pointer = change.id
    }
}

/**
 * detectDragGestures: past the touch slop the drag starts (onDragStart at the down), each move is a drag delta
 * (onDrag, the first one the distance beyond the slop), and it ends at the up (onDragEnd) or is cancelled
 * (onDragCancel: its moves consumed by someone else, the touch cancelled, or the pointer input cancelled).
 */
suspend fun detectDragGestures(
    scope: s_2,
    onDragStart: (b1.b_2) -> Any?,
    onDragEnd: () -> Any?,
    onDragCancel: () -> Any?,
    onDrag: (o_2, b1.b_2) -> Any?,
) = awaitEachGesture(scope) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var overSlop = 0L
    val drag = awaitTouchSlopOrCancellation(down.id) { change, over ->
        change.a()
        overSlop = over
    } ?: return@awaitEachGesture
    onDragStart(b1.b_2(down.position))
    val ended = try {
        onDrag(drag, b1.b_2(overSlop))
        drag(drag.id, onDrag)
    } catch (e: CancellationException) {
        onDragCancel()
        throw e
    }
    if (ended) onDragEnd() else onDragCancel()
}

/**
 * The pointer held past the long-press timeout (its last change), or null when it went up, moved out, or its
 * events were consumed before that.
 */
suspend fun a0_2.awaitLongPressOrCancellation(pointerId: Long): o_2? {
    if (currentEvent.isPointerUp(pointerId)) return null
    val initialDown = currentEvent.a.firstOrNull { it.id == pointerId } ?: return null
    var longPress: o_2? = null
    var currentDown = initialDown
    return try {
        withTimeout(viewConfiguration.c()) {
            var finished = false
            while (!finished) {
                val event = a(i_2.Main)
                if (event.a.all { it.changedToUpIgnoreConsumed() }) finished = true
                if (event.a.any { it.isConsumed || it.isOutOfBounds(size) }) finished = true
                val consumeCheck = a(i_2.Final)
                if (consumeCheck.a.any { it.isConsumed }) finished = true
                if (event.isPointerUp(currentDown.id)) {
                    val newPressed = event.a.firstOrNull { it.pressed }
                    if (newPressed != null) {
                        currentDown = newPressed
                        longPress = currentDown
                    } else {
                        finished = true
                    }
                } else {
                    longPress = event.a.firstOrNull { it.id == currentDown.id }
                }
            }
        }
        null
    } catch (_: PointerEventTimeoutCancellationException) {
        longPress ?: initialDown
    }
}

/** The drag of detectDragGesturesAfterLongPress, after its long press: its moves to the up (true) or a cancel. */
internal suspend fun a0_2.dragAfterLongPress(pointerId: Long, onDrag: (o_2, b1.b_2) -> Any?): Boolean {
    val ended = drag(pointerId, onDrag)
    if (ended) currentEvent.a.forEach { if (it.changedToUp()) it.a() }
    return ended
}
