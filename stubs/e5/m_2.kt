package e5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.dropWhile

/**
 * Stand-in for kotlinx.coroutines' catch operator under its short name: hands on to Flow.catch, the action getting (collector, cause).
 * Given a one-argument test instead (e3.o_2), the flow is read as dropWhile.
 */
class m_2 private constructor(private val flow: Flow<Any?>) : Flow<Any?> {
    constructor(upstream: Flow<Any?>, action: suspend (Any?, Any?) -> Unit) : this(upstream.catch { cause -> action(this, cause) })

    constructor(upstream: Flow<*>, test: suspend (Any?) -> Boolean) : this(upstream.dropWhile(test))

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
