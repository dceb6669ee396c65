package fileio

import java.io.File

/** Whole-file text reads and writes of the backup's data files; a file that can't be read reads as "". */
object FileReader2 {
    @JvmStatic
    fun readText(file: File): String = try {
        file.readText()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    @JvmStatic
    fun writeText(file: File, text: String) {
        try {
            file.writeText(text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
