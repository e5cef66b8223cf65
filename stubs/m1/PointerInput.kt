// Stand-ins for Compose UI's pointer input under their short names (not served): the pass, the change, the
// AwaitPointerEventScope, the PointerInputScope, the pointer input node and the pointerInput modifier element, and
// the host's finger that delivers touches to a node's pointer input nodes in Compose's pass order.
@file:JvmName("PointerInput")

package m1

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Stand-in for PointerEventPass under its short name. */
enum class i_2 { Initial, Main, Final }

/** A pointer event: `a` is its changes. */
class PointerEvent(@JvmField val a: List<o_2>)

/**
 * Stand-in for PointerInputChange under its short name: a() consumes it. Positions are packed Offsets
 * (x in the high half) in the node's px.
 */
class o_2(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousUptimeMillis: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField var isConsumed: Boolean = false,
) {
    fun a() {
        isConsumed = true
    }
}

/** A packed Offset (b1.b_2's a_3): x in the high half, y in the low half, as float bits. */
fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

fun offsetX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

fun offsetY(offset: Long): Float = Float.fromBits(offset.toInt())

/** Thrown into a gesture when AwaitPointerEventScope's withTimeout runs out. */
class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")

/** Stand-in for AwaitPointerEventScope under its short name: a(pass) is awaitPointerEvent. */
interface a0_2 {
    suspend fun a(pass: i_2 = i_2.Main): PointerEvent

    /** The event being dispatched (the last one). */
    val currentEvent: PointerEvent

    /** The node's size in px, packed as an IntSize (width in the high half). */
    val size: Long

    /** The layout node's view configuration: long-press timeout and touch slop. */
    val viewConfiguration: t1.ViewConfiguration

    /** Runs the block; if it is still awaiting an event after timeMillis, the await throws PointerEventTimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend a0_2.() -> T): T
}

/** Stand-in for PointerInputScope under its short name; the pointer input node b0_2 is the one kind. */
interface s_2

/**
 * Stand-in for the pointerInput modifier element (SuspendPointerInputElement) under its short name: the keys and
 * the handler; mask marks the defaulted arguments. It shows nothing, so it prints nothing.
 */
class v_2(
    @JvmField val key1: Any?,
    @JvmField val key2: Any?,
    @JvmField val keys: Array<Any?>?,
    @JvmField val handler: PointerInputEventHandler,
    mask: Int,
) : v0.l_2 {
    internal fun sameKeys(other: v_2): Boolean = key1 == other.key1 && key2 == other.key2 && keys.contentEquals(other.keys)

    override fun toString(): String = ""
}

/**
 * Stand-in for the pointer input node (SuspendingPointerInputModifierNodeImpl) under its short name: B is its size
 * in px (IntSize, width in the high half), K0 is awaitPointerEventScope. Its handler starts on the node's first
 * event, in the host's effect context (main looper); it is cancelled when its keys change or the node leaves. Each
 * awaitPointerEventScope block runs with no dispatcher, so it sees each pass of an event as it is dispatched.
 */
class b0_2 internal constructor(@JvmField val layoutNode: s1.Node, private var element: v_2) : s_2 {
    @JvmField var B: Long = 0L
    val pointerInputHandler: PointerInputEventHandler get() = element.handler
    private var scope: CoroutineScope? = null
    private var job: Job? = null
    private val handlers = ArrayList<Handler<*>>()
    private var currentEvent = PointerEvent(emptyList())
    private var lastEvent: PointerEvent? = null

    suspend fun <R> K0(block: suspend a0_2.() -> R): R = suspendCancellableCoroutine { continuation ->
        val handler = Handler(continuation)
        handlers += handler
        block.createCoroutine(handler, handler).resume(Unit)
        continuation.invokeOnCancellation { handler.cancel(it) }
    }

    internal fun dispatch(event: PointerEvent, pass: i_2, context: CoroutineContext, size: Long) {
        B = size
        if (pass == i_2.Initial) currentEvent = event
        if (job == null) start(context)
        for (handler in handlers.toList()) handler.offer(event, pass)
        lastEvent = event.takeIf { it.a.any { change -> change.pressed } }
    }

    /** A cancelled touch: the pressed pointers go up, already consumed, through all three passes. */
    internal fun cancelPointerInput() {
        val last = lastEvent ?: return
        lastEvent = null
        val cancel = PointerEvent(last.a.map {
            o_2(it.id, it.uptimeMillis, it.position, false, it.uptimeMillis, it.position, it.pressed, it.pressed)
        })
        currentEvent = cancel
        for (pass in i_2.values()) for (handler in handlers.toList()) handler.offer(cancel, pass)
    }

    private fun start(context: CoroutineContext) {
        val nodeScope = scope ?: CoroutineScope(context + Job(context[Job])).also { scope = it }
        val handler = element.handler
        job = nodeScope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                @Suppress("UNCHECKED_CAST")
                handler.invoke(this@b0_2, it as Continuation<Any?>)
            }
        }
    }

    internal fun update(element: v_2) {
        val reset = !element.sameKeys(this.element) || element.handler.javaClass != this.element.handler.javaClass
        this.element = element
        if (reset) {
            job?.cancel(CancellationException("pointerInput keys changed"))
            job = null
        }
    }

    internal fun detach() {
        scope?.cancel(CancellationException("node left"))
        scope = null
        job = null
        lastEvent = null
    }

    /** One awaitPointerEventScope block: it awaits one pass at a time, resumed in the dispatch itself. */
    private inner class Handler<R>(private val completion: Continuation<R>) : a0_2, Continuation<R> {
        private var awaiter: CancellableContinuation<PointerEvent>? = null
        private var awaitPass = i_2.Main

        override val context: CoroutineContext = EmptyCoroutineContext

        override val currentEvent: PointerEvent get() = this@b0_2.currentEvent

        override val size: Long get() = B

        override val viewConfiguration: t1.ViewConfiguration get() = s1.j_2.u(this@b0_2).C

        override suspend fun a(pass: i_2): PointerEvent = suspendCancellableCoroutine {
            awaitPass = pass
            awaiter = it
        }

        fun offer(event: PointerEvent, pass: i_2) {
            val waiting = awaiter
            if (waiting != null && pass == awaitPass) {
                awaiter = null
                waiting.resume(event)
            }
        }

        fun cancel(cause: Throwable?) {
            awaiter?.cancel(cause)
            awaiter = null
        }

        override fun resumeWith(result: Result<R>) {
            handlers.remove(this)
            completion.resumeWith(result)
        }

        override suspend fun <T> withTimeout(timeMillis: Long, block: suspend a0_2.() -> T): T {
            val timeout = scope!!.launch {
                // Input events posted meanwhile go first: the timeout fires after them.
                delay(timeMillis - 1)
                delay(1)
                val waiting = awaiter
                awaiter = null
                waiting?.resumeWithException(PointerEventTimeoutCancellationException(timeMillis))
            }
            try {
                return block()
            } finally {
                timeout.cancel()
            }
        }
    }
}

/** Matches a node's pointer input nodes to the pointerInput elements of its modifier chain, in order. */
fun sync(node: s1.Node) {
    val elements = node.elements().filterIsInstance<v_2>()
    val nodes = node.pointerNodes
    elements.forEachIndexed { index, element -> if (index < nodes.size) nodes[index].update(element) else nodes.add(b0_2(node, element)) }
    while (nodes.size > elements.size) nodes.removeAt(nodes.lastIndex).detach()
}

/** The node has left the tree: its pointer input is cancelled. */
fun detach(node: s1.Node) {
    for (pointerNode in node.pointerNodes) pointerNode.detach()
}

/**
 * The host's finger: turns a touch at a node-local spot into a pointer event for the node's pointer input nodes,
 * delivered outer to inner on the Initial pass, inner to outer on the Main pass, outer to inner on the Final pass.
 * Time is SystemClock's; a cancel sends each node the up it synthesises, already consumed.
 */
class Touches {
    private var last: o_2? = null
    private var nextId = 0L

    fun deliver(context: CoroutineContext, node: s1.Node, action: Int, x: Float, y: Float, size: Long) {
        val nodes = node.pointerNodes.toList()
        if (action == MotionEvent.ACTION_CANCEL) {
            last = null
            nodes.forEach { it.cancelPointerInput() }
            return
        }
        val now = SystemClock.uptimeMillis()
        val position = offset(x, y)
        val previous = last
        val change = if (action == MotionEvent.ACTION_DOWN || previous == null) {
            o_2(nextId++, now, position, true, now, position, false)
        } else {
            o_2(previous.id, now, position, action != MotionEvent.ACTION_UP, previous.uptimeMillis, previous.position, true)
        }
        last = change.takeIf { it.pressed }
        val event = PointerEvent(listOf(change))
        nodes.forEach { it.dispatch(event, i_2.Initial, context, size) }
        nodes.asReversed().forEach { it.dispatch(event, i_2.Main, context, size) }
        nodes.forEach { it.dispatch(event, i_2.Final, context, size) }
    }
}
