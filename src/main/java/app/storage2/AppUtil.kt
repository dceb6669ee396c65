package app.storage2

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.aldanor.LazyClickListener
import java.io.File

object AppUtil {

    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** Passes the click on to [listener] unless it comes within 500 ms of the previous one. */
    @JvmStatic
    fun performLazyClick(listener: LazyClickListener, v: View?) {
        if (v == null) return
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime in 0 until MIN_CLICK_INTERVAL) return
        lastClickTime = now
        listener.onLazyClick(v)
    }

    /** The DataStore key of an Int preference. */
    @JvmStatic
    fun createKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

    /** The DataStore key of a Long preference. */
    @JvmStatic
    fun createToken(name: String): Preferences.Key<Long> = longPreferencesKey(name)

    /** The path [subPath] + [suffix] (e.g. "12/text/3" + "/data") under the exercise data folder files/actions; its parent made if missing. */
    @JvmStatic
    fun getFileInSubdirectory(context: Context, subPath: String, suffix: String): File {
        val file = File(context.filesDir, "actions/" + subPath.trimEnd('/') + suffix)
        file.parentFile?.mkdirs()
        return file
    }

    /** The downloaded index map of resource versions (files/actions/<AppContext.indexMapName>). */
    @JvmStatic
    fun getMappingFile(context: Context): File = getFileInSubdirectory(context, "", app.reminder.ui.AppContext.indexMapName)

    /** The downloaded data.zip of [subPath] (e.g. "12/text/3") under files/actions. */
    @JvmStatic
    fun getDataZipFile(context: Context, subPath: String): File = getFileInSubdirectory(context, subPath, "/data.zip")

    /** [typeface] in [style] (Typeface.NORMAL/BOLD/ITALIC), the default typeface when none loaded. */
    @JvmStatic
    fun createTypeface(typeface: Typeface?, style: Int, context: Context): Typeface =
        Typeface.create(typeface ?: Typeface.DEFAULT, style)
}
