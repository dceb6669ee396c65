/*
 * Uses the same 10-to-60 mapping as FileSyncProgressJob, but drives ZipSyncUserDataWorker: scale
 * 0.2 gives 20.
 */
package app.sync.backup

import androidx.core.lg.sync.ZipSyncUserDataWorker

class ZipSyncProgressJob(
    private val worker: ZipSyncUserDataWorker,
    private val scale: Float
) {

    suspend fun run() {
        worker.setWorkProgress(
            10 + (50 * scale).toInt()
        )

    }

}
