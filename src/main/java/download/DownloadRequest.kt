/*
 * Holds the source URL, target file name and destination file for one download.
 */
package download

import java.io.File

class DownloadRequest(
    val url: String,
    val fileName: String,
    val downloadFile: File
)
