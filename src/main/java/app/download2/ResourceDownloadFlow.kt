/*
 * Adapts one resource to flow collection: checkAndDownload runs when collect is called, and its
 * result, of whatever type, is emitted once.
 */
package app.download2

import kotlinx.coroutines.flow.FlowCollector
import app.download.ActionResource

class ResourceDownloadFlow(private val resource: ActionResource) {
    suspend fun collect(collector: FlowCollector<Any>) {
        DownloadLog.logDebug("send download resource ${resource.id}, ${resource.folderKey}, ${resource.version}")

        val result = DownloadManager.checkAndDownload(resource)
        collector.emit(result)
    }
}
