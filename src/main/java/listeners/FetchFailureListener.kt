package listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Hears a failed task, its handling picked by [kind]. Kind 1: the remote-config fetch that app.tasks.ConfigFetcher
 * started failed; the failure is logged and the fetch time stays unset, so the next fetcher tries again.
 */
class FetchFailureListener(@JvmField val target: Any?, @JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (kind == 1) {
            Log.w("ConfigFetcher", "remote config fetch failed", e)
        }
    }
}
