/*
 * Adapts one of several source kinds into a Flow, with operatorId choosing how collect feeds
 * values into the given collector. Shared flows, nested FlowOperators and FlowSource values are
 * collected through a ParsingFlowCollector built with a fixed number. Iterables are emitted one
 * element at a time, and a suspend block runs against a context-checked collector. A ChannelFlow
 * is run through FlowKt.runScoped.
 */
package app.workout

import app.fcm.ParsingFlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import app.flow.Flow
import app.flow.FlowCollector2
import app.flow.FlowCollectorWrapper
import app.flow.FlowSource
import kotlinx.coroutines.flow.SharedFlow
import app.flowscope.ChannelFlowBuilder
import app.flowscope.CheckedCollector
import app.flowscope.FlowKt
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class FlowOperator(val flow: Any, val operatorId: Int) : Flow {

    /**
     * A bare suspend block becomes mode 3, the case that invokes it directly.
     */
    constructor(block: suspend (FlowCollector2) -> Unit) : this(block, 3)

    override suspend fun collect(collector: FlowCollector2) {
        when (operatorId) {
            0 -> (flow as SharedFlow<*>).collect(ParsingFlowCollector(collector, 20))
            1 -> {
                val iterator = (flow as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            }
            2 -> {
                // A fresh counter starts at zero on each collect call and is shared with the
                // wrapper.
                val ref = Ref.IntRef()
                (flow as FlowOperator).collect(FlowCollectorWrapper(ref, collector))
            }
            3 -> {
                // The block emits through a collector bound to the caller's context
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    (flow as suspend (FlowCollector2) -> Unit)(checkedCollector)
                } finally {
                    // Runs even when the block throws, so the checked collector is released on
                    // every exit path.
                    checkedCollector.releaseIntercepted()
                }
            }
            4 -> FlowKt.runScoped(ChannelFlowBuilder(flow as ChannelFlow<*>, collector, null))
            5 -> (flow as FlowOperator).collect(ParsingFlowCollector(collector, 23))
            else -> (flow as FlowSource).collect(ParsingFlowCollector(collector, 24))
        }
    }
}
