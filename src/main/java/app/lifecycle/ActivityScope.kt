package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A scope for work a screen starts on [dispatcher]: a child of the screen's lifecycle scope (ends with it). */
class ActivityScope(owner: LifecycleOwner, dispatcher: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        owner.lifecycleScope.coroutineContext + SupervisorJob(owner.lifecycleScope.coroutineContext[kotlinx.coroutines.Job]) + dispatcher
}
