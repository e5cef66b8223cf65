package d5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stand-in for kotlinx.coroutines' Channel under its short name: r is trySend, w(cont) receive. */
class g<E>(private val channel: kotlinx.coroutines.channels.Channel<E>) {
    fun r(element: E) {
        // trySend's failure result is dropped; Channel reports it.
        channel.trySend(element)
    }

    fun w(cont: Continuation<Any?>): Any? = (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(cont)
}
