/*
 * Runs startup analytics logging once, guarded by a shared boolean state. Events built from page
 * parameters are sent only when that string is non-empty. Two fixed events follow, and a last tag
 * records whether speech is supported.
 */
package app.animation

import android.content.Context
import app.speech.SpeechFlags
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import listutil.JoinUtils
import listutil.ListUtils
import androidx.compose.runtime.MutableState
import text.StringUtils

class StartupInitializer(val appContext: Context, val context: Context, val shownFlag: MutableState<Boolean>) {

    suspend fun run() {
        if (shownFlag.value) {
            return
        }

        // The flag is set before any logging, so a later call returns early even if a logging step
        // throws.
        shownFlag.value = true
        val pageIdParams: String = c_2.o("", "")
        if (pageIdParams.length != 0) {
            AppUtilities.logEventToAnalytics(
                appContext,
                c_2.o("", ""), pageIdParams
            )
            // The single parameter string is wrapped in a one-element list and joined, and the
            // result is logged through the once-only call.
            val joined: String = JoinUtils.join(
                ListUtils.wrap(pageIdParams) as Iterable<*>,
                c_2.o("", ""), null, null, null, 62
            )
            AppUtilities.logEventOnce(
                appContext,
                c_2.o("", ""),
                joined
            )
        }

        EventLogger.logDualEvent(
            context,
            c_2.o("", ""),
            c_2.o("", "")
        )
        // The boolean is appended to a StringBuilder, so the tag contains "true" or "false".
        val supported = SpeechFlags.isSupported(appContext)
        EventLogger.logGuideEvent(
            appContext, StringUtils.buildTag(
                "",
                "",
                StringBuilder().append(supported)
            )
        )
    }
}
