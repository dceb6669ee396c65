package app.weight2

import java.io.File

/** Checks on downloaded media files. */
object MediaFileUtils {
    /** A download of [url] is valid when its [file] is there and not empty. */
    @JvmStatic
    fun isMediaFileValid(file: File, url: String): Boolean = file.isFile && file.length() > 0
}
