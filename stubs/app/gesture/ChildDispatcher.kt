/** Stand-in for a library node that hands work on to its children (library code under a readable name): dispatch runs each child's block in order. */
package app.gesture

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChildDispatcher(val children: List<suspend () -> Unit>) {
    fun dispatch(completion: Continuation<Any?>): Any? {
        val all: suspend () -> Any? = { for (child in children) child() }
        return all.startCoroutineUninterceptedOrReturn(completion)
    }
}
