package e5

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Stand-in for kotlinx.coroutines' catch operator under its short name: hands on to Flow.catch, the action getting (collector, cause). */
class m_2(upstream: e<Any?>, action: suspend (Any?, Any?) -> Unit) : e<Any?> {
    private val flow = upstream.catch { cause -> action(this, cause) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
