/*
 * Gives a coroutine scope that runs on the given dispatcher under a SupervisorJob. When an owner
 * is given, its lifecycle ends the scope: at once if the owner is already destroyed, otherwise on
 * ON_DESTROY.
 */
package coroutinescope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A coroutine scope on [dispatcher]; with an [owner] it is cancelled when the owner is destroyed. */
class OwnerScope(val owner: LifecycleOwner?, dispatcher: CoroutineDispatcher) : CoroutineScope {
    /**
     * Under a SupervisorJob, one failing child does not cancel the scope or its other children.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher

    init {
        owner?.lifecycle?.let { lifecycle ->
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // An already-destroyed owner sends no further events, so the scope is cancelled
                // here; coroutines launched in it later start cancelled.
                cancel()
            } else {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) cancel()
                })
            }
        }
    }
}
