package doaction

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/** Re-reads the running workout's position ([refresh]) after its exercise list changed (DoActionActivity.loadActions). */
class RefreshTask(val activity: DoActionActivity, val refresh: Boolean, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (refresh) activity.session.refresh()
    }
}
