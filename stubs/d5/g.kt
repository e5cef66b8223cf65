package d5

/** Stand-in for kotlinx.coroutines' Channel under its short name: r is trySend. */
class g<E>(private val channel: kotlinx.coroutines.channels.Channel<E>) {
    fun r(element: E) {
        channel.trySend(element)
    }
}
