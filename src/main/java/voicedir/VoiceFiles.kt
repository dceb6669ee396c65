package voicedir

import android.content.Context
import java.io.File

/** The folder of downloaded voice files (one spoken file per exercise name or tip). */
object VoiceFiles {
    @JvmStatic
    fun dir(context: Context): File = File(context.filesDir, "voice")

    /** Voice files have been downloaded. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = dir(context).listFiles()?.isNotEmpty() == true
}
