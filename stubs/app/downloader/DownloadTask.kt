// Stand-in for the download library's task (not served): its id keys the listeners attached to it.
package app.downloader

class DownloadTask(@JvmField val id: Int, @JvmField val url: String = "")
