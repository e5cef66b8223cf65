// The sum of the mouse-wheel deltas waiting in a channel (foundation's sumOrNull), for q.i1_2.g: kotlinx's tryReceive
// returns an inline class, which Java cannot unwrap.
@file:JvmName("MouseWheelDeltas")

package q

import kotlinx.coroutines.channels.Channel

/** Takes every delta now in the channel and sums them; null when none waits. */
fun sumOrNull(channel: Channel<e1_2>): e1_2? {
    var result: e1_2? = null
    while (true) {
        val next = channel.tryReceive().getOrNull() ?: return result
        result = result?.a(next) ?: next
    }
}
