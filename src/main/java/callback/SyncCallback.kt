package callback

import android.util.Log
import androidx.core.lg.sync.SyncStatus
import auth.credential.SyncStatusStore

/** The listener of a user-data sync (kind 4: the one SyncUserData.startSync hands the worker); it stores how the sync ended for the account row to show. */
class SyncCallback(private val kind: Int) {
    fun onSuccess() {
        Log.i("SyncUserData", "sync done")
        val status = SyncStatus(2)
        SyncStatusStore.setSyncStatus(status)
        SyncStatusStore.setLastSyncCompletedTime(status.time)
    }

    fun onError(e: Throwable) {
        Log.w("SyncUserData", "sync failed: ${e.message}")
        SyncStatusStore.setSyncStatus(SyncStatus(3))
    }
}
