package e5

import kotlin.coroutines.Continuation

/** Stand-in for a library suspend lambda under its short name: SharingStarted.Lazily's wait, a subscription count above 0. */
class w_2(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
