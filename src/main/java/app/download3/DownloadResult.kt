/*
 * Holds one download outcome: a success flag, optional task and exception.
 */
package app.download3

import so.DownloadTask

data class DownloadResult(
    val success: Boolean,
    val downloadTask: DownloadTask? = null,
    val exception: Exception? = null
)
