package files

import java.io.File

/** Copies a downloaded file to where the app keeps it. */
object FileCopier {
    @JvmStatic
    fun copy(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}
