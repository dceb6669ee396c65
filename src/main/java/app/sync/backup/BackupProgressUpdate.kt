/*
 * Maps a progress fraction 0..1 onto work progress 65..100; 0.5 gives 17 + 65 = 82.
 */
package app.sync.backup

import androidx.core.lg.sync.ZipSyncUserDataWorker

suspend fun backupProgressUpdate(
    worker: ZipSyncUserDataWorker,
    progress: Float
) {
    val workProgress = (progress * 35).toInt() + 65
    worker.setWorkProgress(workProgress)
}
