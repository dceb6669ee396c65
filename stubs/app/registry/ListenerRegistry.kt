// Stand-in for the download library's unified listener manager (not served): the listeners attached to each task,
// by the task's id; a listener whose task ended with an error is detached from every task.
package app.registry

import android.util.SparseArray
import app.downloader.DownloadListener
import app.downloader.DownloadTask

class ListenerRegistry {
    @JvmField
    val listeners = SparseArray<ArrayList<DownloadListener>>()

    @Synchronized
    fun attach(task: DownloadTask, listener: DownloadListener) {
        val list = listeners.get(task.id) ?: ArrayList<DownloadListener>().also { listeners.put(task.id, it) }
        if (!list.contains(listener)) list.add(listener)
    }

    companion object {
        /** A copy of [task]'s listeners (safe to call back while they change), null when it has none. */
        @JvmStatic
        fun listenersFor(task: DownloadTask, listeners: SparseArray<ArrayList<DownloadListener>>): Array<DownloadListener?>? {
            synchronized(listeners) {
                val list = listeners.get(task.id)
                if (list == null || list.isEmpty()) return null
                return list.toTypedArray<DownloadListener?>()
            }
        }
    }
}
