/*
 * Converts Firebase Storage progress snapshots into worker progress updates. Type 0 casts the
 * value to a download snapshot and launches FileSyncProgressJob. Any other type casts it to an
 * upload snapshot and launches FileSyncUploadProgressJob. Each snapshot starts its own GlobalScope
 * coroutine and is not awaited, so this code does not order the resulting progress writes.
 */
package app.sync.backup

import androidx.core.lg.sync.FileSyncUserDataWorker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProgressListener(
    private val worker: FileSyncUserDataWorker,
    private val type: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val snapshot = o as com.google.firebase.storage.FileDownloadTask.TaskSnapshot
                // Multiplying by 1.0f forces float division: 512 of 2048 bytes gives 0.25 instead
                // of integer 0.
                val progress = snapshot.bytesTransferred / (1.0f * snapshot.totalByteCount)
                GlobalScope.launch {
                    FileSyncProgressJob(
                        worker,
                        progress
                    ).run()
                }
            }

            else -> {
                val snapshot = o as com.google.firebase.storage.UploadTask.TaskSnapshot
                val progress = snapshot.bytesTransferred / (1.0f * snapshot.totalByteCount)
                GlobalScope.launch {
                    FileSyncUploadProgressJob(
                        worker,
                        progress
                    ).run()
                }
            }
        }

    }
}
