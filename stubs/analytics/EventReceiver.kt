// Stand-in for the crash-report SDK's analytics event receiver (Firebase Crashlytics is not on Maven Central).
package analytics

import android.os.Bundle

fun interface EventReceiver {
    fun onEvent(params: Bundle, name: String)
}
