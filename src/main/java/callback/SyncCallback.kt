package callback

import android.util.Log

/** The listener of a user-data sync (kind 4: the one SyncUserData.startSync hands the worker); it notes how the sync ended. */
class SyncCallback(private val kind: Int) {
    fun onSuccess() {
        Log.i("SyncUserData", "sync done")
    }

    fun onError(e: Throwable) {
        Log.w("SyncUserData", "sync failed: ${e.message}")
    }
}
