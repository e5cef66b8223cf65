package e3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

/** Stand-in for a library suspend lambda under its short name: kind 1 is SharingStarted.WhileSubscribed's dropWhile test, a command other than START. */
class o_2(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(command: Any?): Boolean = command !== SharingCommand.START
}
