// Stand-in for the download library's store of progress callbacks (not served).
package listener

class DownloadCallbackStore private constructor() {
    val callbacks: MutableList<Any> = ArrayList()

    companion object {
        @JvmStatic
        val instance = DownloadCallbackStore()
    }
}
