package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/**
 * app.notify.ReminderScheduler's role in the splash start-up: the scope in which the start tells the notification
 * rule module that the app has started, and the flow it tells it on ([resumeFlow]). The module itself (app/notify)
 * waits on its push and alarm classes; until it joins, nothing listens here.
 */
object SplashNotifyResume {
    val resumeFlow = MutableSharedFlow<Boolean>()
    val scope = MainScope()
}

/** app.notify.DelayedEmitAction's role: after a second (when [enabled]) signals the resume on [SplashNotifyResume.resumeFlow]. */
class SplashResumeEmit(private val enabled: Boolean, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) delay(1000L)
        SplashNotifyResume.resumeFlow.emit(true)
    }
}
