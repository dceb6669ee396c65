// Stand-in for the download library's task (not served): what is fetched, and where to.
package downloader

data class DownloadItem(val url: String, val path: String)
