package f5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest under its short name: hands on to transformLatest, buffered and run in the context given. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class k_2(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    flow: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : Flow<Any?> {
    private val flow = flow.transformLatest<Any?, Any?> { transform(this, it) }.buffer(capacity, overflow).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
