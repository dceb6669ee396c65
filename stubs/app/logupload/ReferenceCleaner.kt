// Stand-in for the crash-report SDK's origin-event receiver (Firebase Crashlytics is not on Maven Central): it keeps
// the last event it heard, as the SDK hands it on to the crash log.
package app.logupload

import analytics.EventReceiver
import android.os.Bundle

class ReferenceCleaner : EventReceiver {
    @JvmField
    var lastEvent: String? = null

    override fun onEvent(params: Bundle, name: String) {
        lastEvent = name
    }
}
