/*
 * Runs block on each flow value in order; since a SharedFlow never completes, collectState returns
 * only by cancellation.
 */
package app.flow

import kotlinx.coroutines.flow.SharedFlow

class StateCollector(
    private val flow: SharedFlow<Any?>, // Flow 数据源
    private val block: suspend (Any?) -> Unit  // 收集逻辑
) {
    suspend fun collectState() {
        flow.collect { block(it) }
    }
}
