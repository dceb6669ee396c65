// Stand-in for the download library's progress record (not served): bytes in all (-1 unknown) and bytes written.
package ep

data class DownloadProgress(val totalBytes: Long, val downloadedBytes: Long)
