package appsupport

import android.content.Context
import appcontext.AppContextHolder
import java.io.File

/** The app context and the file steps the exercise caches take (com.facebook.appevents.m_2's i, w, x). */
object AppSupport {
    /** The application context. */
    @JvmStatic
    fun context(): Context = AppContextHolder.getContext()

    /** Makes [dir] (and its parents) a folder. */
    @JvmStatic
    fun prepareDir(dir: File): File {
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    /** Creates [file]'s folder and replaces an old file with an empty one, ready to be written. */
    @JvmStatic
    fun prepareFile(file: File): File {
        file.parentFile?.let { prepareDir(it) }
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }
}
