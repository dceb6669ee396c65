/*
 * Produces the shared lazy resources, with kind choosing what invoke returns: the registry maps,
 * the singleton DownloadManager, a five-thread executor or a Downloader. Each companion field is
 * one factory instance passed to lazy, so a resource is built when its Lazy is first read.
 */
package filedownload

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import so.Downloader
import zf.FileDownloadCallback
import zf.FileDownloadListener

/**
 * Helper factory for common lazy resources.
 */
class ResourceFactory(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> AudioFocusListener()
            // Kind 1 copies an empty HashMap into a thread-safe ConcurrentHashMap.
            1 -> ConcurrentHashMap<String, MutableList<FileDownloadCallback?>>(HashMap())
            2 -> mutableMapOf<Long, FileDownloadListener>()
            3 -> mutableMapOf<String, ArrayList<FileDownloadCallback?>>()
            4 -> DownloadManager()
            // This is a fixed pool of five threads, and each DownloadManager's executor Lazy
            // builds its own.
            5 -> Executors.newFixedThreadPool(5)
            else -> Downloader()
        }
    }

    companion object {
        @JvmField
        val downloaderFactory = ResourceFactory(0)

        @JvmField
        val concurrentMapFactory = ResourceFactory(1)

        @JvmField
        val listenerMapFactory = ResourceFactory(2)

        @JvmField
        val urlMapFactory = ResourceFactory(3)

        @JvmField
        val managerFactory = ResourceFactory(4)

        @JvmField
        val executorFactory = ResourceFactory(5)

        /**
         * Kind 6 and any unlisted kind fall to the else branch, which gives the Downloader that
         * DownloadManager.downloader casts to so.f_2.
         */
        @JvmField
        val downloaderFactory2 = ResourceFactory(6)
    }
}
