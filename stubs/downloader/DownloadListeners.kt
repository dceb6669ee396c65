// Stand-in for the download library's listener registry (not served): the listeners of running tasks.
package downloader

object DownloadListeners {
    private val primary = HashMap<Long, Any>()
    private val secondary = HashMap<Long, Any>()

    @JvmStatic
    fun getPrimaryListeners(): MutableMap<Long, Any> = primary

    @JvmStatic
    fun getSecondaryListeners(): MutableMap<Long, Any> = secondary
}
