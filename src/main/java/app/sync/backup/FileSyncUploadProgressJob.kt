/*
 * Maps an upload fraction onto progress 65 to 100, truncating: scale 0.5 gives 65 + 17 = 82.
 */
package app.sync.backup

import androidx.core.lg.sync.FileSyncUserDataWorker

class FileSyncUploadProgressJob(
    private val worker: FileSyncUserDataWorker,
    private val scale: Float
) {

    suspend fun run() {
        worker.setWorkProgress(
            65 + (35 * scale).toInt()
        )
    }

}
