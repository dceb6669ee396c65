package tipaudio

import android.content.Context
import java.io.File

/** Where a coach tip's downloaded recording lies: "<filesDir>/coach_tips_man|woman/<name>.mp3". */
object TipFiles {
    @JvmStatic
    fun audioFile(context: Context, name: String, useMale: Boolean): File =
        File(File(context.filesDir, if (useMale) "coach_tips_man" else "coach_tips_woman"), "$name.mp3")
}
