/** Stand-in for a library effect (under a readable name): start runs its block. */
package app.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Effect(val block: suspend () -> Unit) {
    fun start(completion: Continuation<Any?>): Any? = block.startCoroutineUninterceptedOrReturn(completion)
}
