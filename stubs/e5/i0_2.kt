package e5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/**
 * Stand-in for a library suspend lambda under its short name: SharingStarted.WhileSubscribed's command transform of a
 * subscription count: START while subscribed, else after the stop timeout STOP (when the replay expires later) and after
 * the replay expiration STOP_AND_RESET_REPLAY_CACHE. The two timeouts are the served policy's own (private) fields.
 */
class i0_2(private val started: SharingStarted, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    private fun timeout(name: String): Long =
        started.javaClass.getDeclaredField(name).also { it.isAccessible = true }.getLong(started)

    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        if ((count as Int) > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(timeout("stopTimeout"))
            val replayExpiration = timeout("replayExpiration")
            if (replayExpiration > 0) {
                collector.emit(SharingCommand.STOP)
                delay(replayExpiration)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
