/*
 * Carries one download's outcome: success flag, URL, optional task, error and response, plus the
 * file name.
 */
package download

import so.DownloadTask

class DownloadResult(
    val succeeded: Boolean,
    val fbUrl: String,
    val source: DownloadTask? = null,
    val error: Exception? = null,
    val response: String? = "",
    val fileName: String
)
