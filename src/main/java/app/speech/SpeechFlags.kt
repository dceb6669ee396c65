/*
 * Builds its values when the object first loads. It keeps a lazy version check, a list built by
 * c_2.o, and a ByteStrings instance.
 */
package app.speech

import android.content.Context
import com.bumptech.glide.c_2
import app.startup.InitHelper
import text.ByteStrings

object SpeechFlags {
    // decoded once when the object loads; the results are not kept
    init {
        c_2.o("", "")
        c_2.o("", "")
    }

    val configLazy = lazy { ConfigVersionInfo.contains(7) }

    val stringList = listOf(
        c_2.o("", ""),
        c_2.o("", ""),
        c_2.o("", "")
    )

    val cache: ByteStrings = ByteStrings(10)

    /**
     * The context argument is ignored; the result comes only from InitHelper.isReady().
     */
    @Suppress("unused")
    fun isSupported(context: Context): Boolean {
        return InitHelper.isReady()
    }
}
