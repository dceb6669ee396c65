package filedownload

import java.util.logging.Logger

/** The log of the voice-file downloads. */
object DownloadLog {
    @JvmStatic
    val logger: Logger = Logger.getLogger("download")
}
