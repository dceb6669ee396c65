/*
 * Keeps two shared maps, task ids to FileDownloadListener objects and download URLs to the
 * callbacks waiting on them, both built lazily by ResourceFactory. Every method here holds the
 * registry's own monitor, the same lock DownloadManager.startDownload and
 * DownloadTaskListener.onProgress take, so the plain mutable maps are changed under one lock.
 * Completion or failure is told to a URL's callbacks once, and then the URL entry is dropped.
 */
package filedownload

import app.workout7.AppUtilities
import zf.FileDownloadCallback
import zf.FileDownloadListener

/**
 * Manager for download listeners and URL mapping.
 */
@Suppress("UNCHECKED_CAST")
object DownloadListenerRegistry {

    @JvmField
    val urlTaskMapLazy: Lazy<Any> = lazy(ResourceFactory.urlMapFactory)

    @JvmField
    val listenerMapLazy: Lazy<Any> = lazy(ResourceFactory.listenerMapFactory)

    @JvmStatic
    fun listenerMap(): MutableMap<Long, FileDownloadListener> {
        return listenerMapLazy.value as MutableMap<Long, FileDownloadListener>
    }

    @JvmStatic
    fun urlTaskMap(): MutableMap<String, ArrayList<FileDownloadCallback?>> {
        return urlTaskMapLazy.value as MutableMap<String, ArrayList<FileDownloadCallback?>>
    }

    @Synchronized
    fun addListener(taskId: Long, listener: FileDownloadListener) {
        listenerMap()[taskId] = listener
    }

    @Synchronized
    fun removeByUrl(url: String) {
        urlTaskMap().remove(url)
    }

    @Synchronized
    fun removeListener(taskId: Long) {
        // An unknown id does nothing; a known listener is cancelled before it leaves the map.
        val listener = listenerMap()[taskId]
        if (listener != null) {
            listener.cancel()
            listenerMap().remove(taskId)
        }
    }

    @Synchronized
    fun notifyListener(taskId: Long, path: String?) {
        val listener = listenerMap()[taskId]
        listener?.onUpdate(taskId, path)
    }

    @Synchronized
    fun notifyCompleted(url: String, fileName: String, path: String?) {
        // When the URL has no callbacks, the method returns early without touching the map.
        val listeners = AppUtilities.getListenersForUrl(url, urlTaskMap()) ?: return
        for (cb in listeners) {
            cb?.onCompleted(url, fileName)
        }
        removeByUrl(url)
    }

    @Synchronized
    fun notifyFailed(url: String, fileName: String) {
        val listeners = AppUtilities.getListenersForUrl(url, urlTaskMap()) ?: return
        for (cb in listeners) {
            cb?.onFailed(url, fileName)
        }
        removeByUrl(url)
    }
}
