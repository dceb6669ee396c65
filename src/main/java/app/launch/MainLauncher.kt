package app.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// The launch role of com.facebook.appevents.m_2.k: runs a block on Dispatchers.Main.immediate in a fresh scope,
// and ends that scope when the block completes.
object MainLauncher {

    @JvmStatic
    fun k(block: suspend CoroutineScope.() -> Unit) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope.launch { block() }.invokeOnCompletion { scope.cancel() }
    }
}
