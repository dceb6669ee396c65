package app.launch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// The launch roles of com.facebook.appevents.m_2 (j, k, l): run a block in a fresh scope on a dispatcher
// (ending that scope when the block completes), on Dispatchers.Main.immediate, or in a lifecycle owner's scope.
object MainLauncher {

    @JvmStatic
    fun j(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + dispatcher)
        scope.launch { block() }.invokeOnCompletion { scope.cancel() }
        return scope
    }

    @JvmStatic
    fun k(block: suspend CoroutineScope.() -> Unit) {
        j(Dispatchers.Main.immediate, block)
    }

    /** Runs [block] in [owner]'s lifecycle scope (main thread), cancelled when the owner is destroyed. */
    @JvmStatic
    fun l(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launch { block() }
}
