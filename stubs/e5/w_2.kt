package e5

/** Stand-in for a library suspend lambda under its short name: SharingStarted.Lazily's wait, a subscription count above 0. */
class w_2(arity: Int, completion: i4.c_2<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
