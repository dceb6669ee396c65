package app.context

import android.content.Context
import android.media.AudioManager
import android.view.Window
import android.widget.Toast
import java.io.File

/** Application-context helpers; the context itself is the one in [appcontext.AppContextHolder]. */
object AppContextHolder {
    @JvmStatic fun getContext(): Context = appcontext.AppContextHolder.getContext()
    @JvmStatic fun context(): Context = appcontext.AppContextHolder.getContext()
    @JvmStatic fun getAppContext(): Context = appcontext.AppContextHolder.getContext()
    @JvmStatic fun appContext(): Context = appcontext.AppContextHolder.getContext()

    /** Makes sure the application context is there before prefs are read. */
    @JvmStatic fun ensureAppContext(): Context = appcontext.AppContextHolder.getContext()

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        appcontext.AppContextHolder.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /** Tells the user that a setting was changed. */
    @JvmStatic
    fun notifyChanged(context: Context) {
        Toast.makeText(context, "Changed", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun ensureDirExists(dir: File): Boolean = dir.isDirectory || dir.mkdirs()

    /** Creates [file]'s parent folders and replaces any old file with an empty one. */
    @JvmStatic
    fun prepareFile(file: File): File {
        file.parentFile?.let { ensureDirExists(it) }
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    @JvmStatic
    fun audioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
