package support

import android.content.Context
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as toSp
import app.language.isSupportedLanguageCode
import voicedir.VoiceFiles
import java.io.File

/** Small helpers of app.helpers.AppUtils: language codes, voice file paths, text sizes. */
object Helpers {
    /** Whether the app has a language with [code] (e.g. "en", "zh_CN"). */
    @JvmStatic
    fun isSupportedLanguage(code: String): Boolean = code.isSupportedLanguageCode()

    /** Path of the voice file [name] in the voice folder; with [useCache] false a name that is a path stays as it is. */
    @JvmStatic
    fun resolvePath(context: Context, name: String, useCache: Boolean): String =
        if (!useCache && File(name).isAbsolute) name else File(VoiceFiles.dir(context), name).path

    /** [value] in sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.toSp
}
