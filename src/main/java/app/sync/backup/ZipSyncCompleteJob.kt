package app.sync.backup

import androidx.core.lg.sync.ZipSyncUserDataWorker

/** After the zip backup's download: the worker's progress reaches its end (as FileSyncCompleteJob does for the file backup). */
class ZipSyncCompleteJob(
    private val worker: ZipSyncUserDataWorker
) {

    suspend fun run() {
        worker.setWorkProgress(100)
    }

}
