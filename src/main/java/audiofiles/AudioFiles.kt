package audiofiles

import android.content.Context
import java.io.File
import voicedir.VoiceFiles

/** Where the spoken file of a text (an exercise name or, with [tip], a coach tip) is kept. */
object AudioFiles {
    @JvmStatic
    fun getFile(context: Context, text: String?, tip: Boolean): File =
        File(VoiceFiles.dir(context), (if (tip) "tip_" else "name_") + Integer.toHexString(text.orEmpty().hashCode()) + ".mp3")

    /** The voice-file checks' name for [getFile]. */
    @JvmStatic
    fun getCacheFile(context: Context, text: String?, tip: Boolean): File = getFile(context, text, tip)
}
