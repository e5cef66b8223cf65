/** Stand-in for a library measurer (under a readable name): the channel of its pending actions. */
package app.layout

import kotlinx.coroutines.channels.Channel

class Measurer {
    val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
}
