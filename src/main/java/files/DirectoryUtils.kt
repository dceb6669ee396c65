package files

import java.io.File

/** Folders the app keeps working files in. */
object DirectoryUtils {
    /** Readies [dir] for a new round of files: it exists and holds no file left from an earlier one. */
    @JvmStatic
    fun prepare(dir: File) {
        dir.mkdirs()
        dir.listFiles()?.forEach { if (it.isFile) it.delete() }
    }
}
