package analytics

import android.os.Bundle

/** Stands for Crashlytics' analytics event logger (Firebase is not served): hands one crash event to analytics. */
interface EventLogger {
    fun logEvent(bundle: Bundle)
}
