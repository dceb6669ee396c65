package reporting

import android.content.Context
import android.os.Bundle

/** Keeps the latest paid-ad revenue records as breadcrumbs for crash reports (in memory, newest last, at most 20). */
object CrashReporter {
    @JvmField
    val records = ArrayDeque<Bundle>()

    @JvmStatic
    fun recordBundle(context: Context, bundle: Bundle) {
        synchronized(records) {
            records.addLast(Bundle(bundle))
            while (records.size > 20) records.removeFirst()
        }
    }
}
