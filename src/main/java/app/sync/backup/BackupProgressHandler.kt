package app.sync.backup

import androidx.core.lg.sync.ZipSyncUserDataWorker
import com.google.firebase.storage.FileDownloadTask.TaskSnapshot as b_2
import com.google.firebase.storage.UploadTask.TaskSnapshot as v_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * kind 0 expects a download snapshot and any other kind expects an upload snapshot. Passing the
 * wrong type throws ClassCastException.
 */
class BackupProgressHandler(
    private val worker: ZipSyncUserDataWorker,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(snapshot: Any?) {
        when (kind) {
            0 -> {
                val downloadProgress = snapshot as b_2
                // The division is done in Float, so a partial transfer gives a fraction rather
                // than 0.
                val progress = (downloadProgress.bytesTransferred.toFloat()) / (downloadProgress.totalByteCount.toFloat())
                GlobalScope.launch { ZipSyncProgressJob(worker, progress) }
            }
            else -> {
                val uploadProgress = snapshot as v_2
                val progress = (uploadProgress.bytesTransferred.toFloat()) / (uploadProgress.totalByteCount.toFloat())
                GlobalScope.launch {
                    backupProgressUpdate(worker, progress)
                }
            }
        }
    }
}
