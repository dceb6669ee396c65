/*
 * Waits 200 ms, then starts ShowAdCoroutine in the activity's lifecycleScope; load returns once
 * the coroutine is launched, without waiting for it to finish.
 */
package app.ui4

import adloader.ShowAdCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

class MainActivityStartupLoader(
    private val activity: MainActivity
) {
    suspend fun load() {
        delay(200L)
        activity.lifecycleScope.launch(block = ShowAdCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
