// Stand-in for Firebase's analytics connector (not served): logs one event (origin, name, values).
package app.events

import android.os.Bundle

interface AnalyticsLogger {
    fun logEvent(origin: String, name: String, params: Bundle)
}
