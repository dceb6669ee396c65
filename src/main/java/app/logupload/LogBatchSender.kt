/*
 * Collects the upload channel's values, adds each non-null entry to LogUploader.pendingParams,
 * then either posts now or defers. A call within 5 seconds of the last one only restarts a timer
 * that later sends null into the channel, so a burst of entries is merged into one later upload.
 * An upload posts the list from AppUtilities.collectErrorLogs in batches of at most 100, and the
 * entries of any failed batch go to AppUtilities.saveErrorLogs.
 */
package app.logupload

import android.os.SystemClock
import app.workout7.AppUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object LogBatchSender : FlowCollector<UploadDataParams?> {

    override suspend fun emit(value: UploadDataParams?) {
        sendBatch(value)
    }

    /**
     * Values run one at a time, because LogUploader's single collector takes them from the channel
     * in turn, and the delayed null comes back through that same channel.
     */
    suspend fun sendBatch(params: UploadDataParams?) {

        params?.run { LogUploader.pendingParams.add(this) }
        val now0 = SystemClock.elapsedRealtime()
        // Calls less than 5 s apart only reschedule a delayed trigger
        if (now0 - LogUploader.lastUploadTime < 5000) {
            LogUploader.uploadJob?.cancel()
            // Example: calls at 10000 and 12000 ms schedule a null send near 17000; lastUploadTime
            // is then 12000, so that later call is 5000 apart and uploads.
            LogUploader.uploadJob = GlobalScope.launch(Dispatchers.IO) {
                delay(5000)
                if (isActive) {
                    LogUploader.uploadChannel.send(null)
                }
            }
            LogUploader.lastUploadTime = now0
            return
        }
        LogUploader.uploadJob?.cancel()
        LogUploader.pendingParams = AppUtilities.collectErrorLogs(UploadConfig.app, LogUploader.pendingParams)

        if (LogUploader.pendingParams.size <= 0) {
            LogUploader.pendingParams.clear()
            LogUploader.lastUploadTime = now0
            return
        }

        if (LogUploader.pendingParams.size <= 100) {
            // deleteErrorLog runs whether or not the post succeeded; only on failure are the
            // entries passed to saveErrorLogs.
            val boolean = LogUploader.postLogs(LogUploader.pendingParams) == 1
            AppUtilities.deleteErrorLog(UploadConfig.app)
            if (!boolean) {
                AppUtilities.saveErrorLogs(UploadConfig.app, LogUploader.pendingParams)
            }
            LogUploader.pendingParams.clear()
            LogUploader.lastUploadTime = now0
            return
        }

        val failedList = mutableListOf<UploadDataParams>()
        // Example: 250 entries give the slices 0-99, 100-199 and 200-249, with a 1 s pause after
        // each.
        for (i in LogUploader.pendingParams.indices step 100) {
            var endIndex = i.plus(100)
            if (endIndex > LogUploader.pendingParams.size) {
                endIndex = LogUploader.pendingParams.size
            }
            val subList = LogUploader.pendingParams.slice(i until endIndex)
            if (LogUploader.postLogs(subList.toList()) != 1) {
                failedList.addAll(subList)
            }
            delay(1000)
        }
        AppUtilities.deleteErrorLog(UploadConfig.app)
        if (failedList.size > 0) {
            AppUtilities.saveErrorLogs(UploadConfig.app, failedList)
        }
        LogUploader.pendingParams.clear()
        LogUploader.lastUploadTime = now0
    }
}
