/*
 * Maps a download fraction onto progress 10 to 60, truncating: scale 0.5 gives 10 + 25 = 35.
 */
package app.sync.backup

import androidx.core.lg.sync.FileSyncUserDataWorker

class FileSyncProgressJob(
    private val worker: FileSyncUserDataWorker,
    private val scale: Float
) {

    suspend fun run() {
        worker.setWorkProgress(
            10 + (50 * scale).toInt()
        )

    }

}
