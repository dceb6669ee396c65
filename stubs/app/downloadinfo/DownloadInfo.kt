// Stand-in for the download library's breakpoint info (not served): the task's id and the bytes it has so far.
package app.downloadinfo

class DownloadInfo(@JvmField val id: Int = 0, @JvmField val totalOffset: Long = 0L)
