package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The coroutine builders app.helpers.AppUtils starts its file import with (kotlinx.coroutines Job() and launch). */
object TaskBuilders {
    @JvmStatic
    fun newJob(): Job = Job()

    /** Launches [block] in [scope] on [context]; [defaults] 2 is launch's own default start. */
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context, CoroutineStart.DEFAULT, block)
}
