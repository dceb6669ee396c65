/*
 * Routes a task success to one of two targets chosen by constructor. For a ConfigFetcher it stamps
 * the shared lastFetchTime and clears busy, so the next fetch waits twelve hours. For a backup
 * callback it forwards the result.
 */
package app.tasks

import app.sync.backup.FirebaseBackupCallback
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback : OnSuccessListener<Any?> {

    // 0: finishes a remote config fetch, otherwise forwards the result to target
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(firebaseBackupCallback: FirebaseBackupCallback) {
        kind = 1
        target = firebaseBackupCallback
    }

    override fun onSuccess(obj: Any?) {
        when (kind) {
            0 -> {
                ConfigFetcher.lastFetchTime = System.currentTimeMillis()
                (target as ConfigFetcher).busy = false
            }
            else -> (target as FirebaseBackupCallback).invoke(obj)
        }
    }

    constructor(configFetcher: ConfigFetcher) {
        kind = 0
        target = configFetcher
    }
}
