/*
 * A test dispatcher with a virtual clock: dispatched blocks and delay resumptions go into one
 * queue keyed by due time, and run() drains it earliest first, moving now to each task's time
 * instead of waiting. Delays therefore take no real time, and code under test can read now to see
 * how much virtual time has passed.
 */
package app.pet.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

/** Runs coroutines on a clock of its own: a delay only moves now on. */
@OptIn(InternalCoroutinesApi::class)
internal class VirtualClock : CoroutineDispatcher(), Delay {
    var now = 0L
    /**
     * Unordered list of due time and block; run() searches it for the minimum on each step, and
     * minBy returns the first of equal times, so tasks due together run in the order they were
     * queued.
     */
    private val tasks = ArrayList<Pair<Long, Runnable>>()

    override fun dispatch(context: CoroutineContext, block: Runnable) { tasks += now to block }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The resumption is queued at now plus the delay, e.g. a 300 ms delay made at now = 1000
        // runs when the clock reaches 1300.
        tasks += now + timeMillis to Runnable { continuation.resume(Unit) }
    }

    fun run(block: suspend CoroutineScope.() -> Unit) {
        CoroutineScope(this).launch(block = block)
        // Returns only once nothing is queued, so a coroutine that keeps delaying forever never
        // lets run() return.
        while (tasks.isNotEmpty()) {
            val next = tasks.minBy { it.first }
            tasks.remove(next)
            // now jumps straight to the task's due time before it runs.
            now = next.first
            next.second.run()
        }
    }
}
