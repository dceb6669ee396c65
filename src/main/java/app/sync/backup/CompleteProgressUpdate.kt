/*
 * Marks the worker's work progress as finished by setting it to 100.
 */
package app.sync.backup

import androidx.core.lg.sync.ZipSyncUserDataWorker

suspend fun completeProgressUpdate(
    worker: ZipSyncUserDataWorker
) {
    val workProgress = 100
    worker.setWorkProgress(workProgress)
}
