/** Stand-in for a merged library coroutine body (under a readable name), kind 20: runs the channel's actions in turn until it closes. */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class ActionCoroutine(
    private val channel: ReceiveChannel<suspend () -> Unit>,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (action in channel) action()
    }
}
