/*
 * Turns a storage task snapshot into a bytes-done fraction and passes it to a progress step on a
 * new GlobalScope coroutine, so the listener returns at once. Kind 0 expects a download snapshot
 * and any other kind an upload one; a mismatched snapshot makes the cast throw.
 */
package app.sync.backup

import androidx.core.lg.sync.ZipSyncUserDataWorker
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BackupProgressHandler(
    private val worker: ZipSyncUserDataWorker,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(snapshot: Any?) {
        when (kind) {
            0 -> {
                val downloadProgress = snapshot as FileDownloadTask.TaskSnapshot
                // With totalByteCount 0, this float division yields NaN or Infinity instead of
                // throwing.
                val progress = (downloadProgress.bytesTransferred.toFloat()) / (downloadProgress.totalByteCount.toFloat())
                GlobalScope.launch { ZipSyncProgressJob(worker, progress) }
            }
            else -> {
                val uploadProgress = snapshot as UploadTask.TaskSnapshot
                val progress = (uploadProgress.bytesTransferred.toFloat()) / (uploadProgress.totalByteCount.toFloat())
                GlobalScope.launch {
                    backupProgressUpdate(worker, progress)
                }
            }
        }
    }
}
