package app.notify

import dv.w0_2
import kotlinx.coroutines.CoroutineScope

internal class SyncSceneCoroutine {
	
    suspend operator fun invoke(scope: CoroutineScope) {
        // Hands SceneRefreshTask(2, null) to ReminderScheduler.resumeFlow through w0_2.f instead
        // of refreshing here.
        w0_2.f(
            ReminderScheduler.resumeFlow, SceneRefreshTask(2, null)
        )
    }
}
