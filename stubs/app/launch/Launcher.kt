/** Stand-in for a library launcher (under a readable name): launch runs a layout task's work in the given context (null: the caller's). */
package app.launch

import app.drag.LayoutTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

object Launcher {
    @JvmStatic
    fun launch(task: LayoutTask, context: CoroutineContext?, completion: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = { withContext(context ?: EmptyCoroutineContext) { task.work() } }
        return run.startCoroutineUninterceptedOrReturn(completion)
    }
}
