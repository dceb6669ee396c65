/*
 * Suspends until the activity reaches the resumed state, then launches RemoteConfigJob in the
 * activity's lifecycle scope without waiting for it to finish.
 */
package app.ui4

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.remote.RemoteConfigJob
import kotlinx.coroutines.launch

class ActivityResumedJob(private val activity: BaseAdActivity) {

    suspend fun run() {
        // Waits until the activity is resumed before launching
        activity.lifecycle.withResumed {
            activity.lifecycleScope.launch { RemoteConfigJob(activity).run() }
        }
    }
}
