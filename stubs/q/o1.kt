package q

import kotlinx.coroutines.CompletableDeferred

/** Stand-in for foundation's PressGestureScopeImpl under its short name: reset before a press, release or cancel at its end, tryAwaitRelease waits for it. */
class o1(private val scope: m1.s_2) {
    private var ended = CompletableDeferred<Boolean>()

    /**
     * Swaps in a fresh result at once, while foundation's reset waits on a mutex that the previous
     * press holds until it is released or cancelled.
     */
    fun reset() { ended = CompletableDeferred() }

    fun release() { ended.complete(true) }

    fun cancel() { ended.complete(false) }

    suspend fun tryAwaitRelease(): Boolean = ended.await()
}
