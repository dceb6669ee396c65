package androidx.core.lg.sync

import android.content.Context
import android.net.Uri
import app.notify.NetworkException
import app.sync.backup.SyncResult
import auth.credential.AuthUtils
import callback.SyncCallback
import com.google.firebase.storage.FirebaseStorage

/** The base of the backup workers: the context they read and write the user's files in, and the work they do. */
abstract class BaseSyncUserDataWorker {
    lateinit var context: Context

    /** Runs one sync; [isForce] merges over a remote copy of another generation instead of stopping at the conflict. */
    abstract suspend fun doWork(isForce: Boolean): Any?

    /** Runs one sync (not forced) in [context] and tells [callback] how it ended. */
    suspend fun doSync(context: Context, callback: SyncCallback) {
        this.context = context
        val result = try {
            doWork(false)
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        if (result is SyncResult && result.code == 1) callback.onSuccess()
        else callback.onError(NetworkException((result as? SyncResult)?.message ?: "sync failed"))
    }

    /** Keeps [json] (the cloud copy of the common data, read before the merge) as the account's remote backup. */
    suspend fun saveBackupData(json: String) {
        if (json.isEmpty()) return
        val file = AuthUtils.getUserDataFile(context, "remote_backup.json")
        file.writeText(json)
        FirebaseStorage.getInstance().reference.child(AuthUtils.getRemoteBackupPath()).putFile(Uri.fromFile(file))
    }
}
