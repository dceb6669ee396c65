/*
 * Sets the file sync worker's progress to 100, its final value.
 */
package app.sync.backup

import androidx.core.lg.sync.FileSyncUserDataWorker

class FileSyncCompleteJob(
    private val worker: FileSyncUserDataWorker
) {

    suspend fun run() {
        worker.setWorkProgress(100)
    }

}
