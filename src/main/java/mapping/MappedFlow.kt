package mapping

import factories.StoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value passed through [factory]'s read ([kind] 7, the only one made). */
class MappedFlow(private val upstream: Flow<*>, private val factory: StoreFactory, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind != 7) throw IllegalArgumentException("kind $kind")
        upstream.collect { collector.emit(factory.read(it)) }
    }
}
