// Stands in for the app's Health Connect data sync (the Health Connect client is not served here): nothing is
// connected, so there is nothing to send.
package healthsync

import android.content.Context

object HealthDataSync {
    /** Would send the workouts not yet in Health Connect; it is not connected here, so nothing is sent. */
    @JvmStatic
    fun sync(context: Context) {}
}
