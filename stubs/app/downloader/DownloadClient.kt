// Stand-in for the download library's listener manager (not served): the listeners attached to each task, by the
// task's id; a task's listeners are dropped when it fails.
package app.downloader

import android.util.SparseArray

class DownloadClient {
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
