/*
 * Collects flow through a new StateCollector each time the owner reaches STARTED, cancelling it
 * when the lifecycle drops below; collect suspends until the lifecycle is destroyed.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: SharedFlow<Any?>, // Flow 数据源
    private val block: suspend (Any?) -> Unit  // 收集逻辑
) {
    suspend fun collect() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateCollector(flow, block).collectState()
        }
    }
}
