package app.input.key

import android.graphics.Bitmap
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.ui.geometry.Offset
import java.util.Locale

object UiHelpers {
    /** The photo picker that the open feedback screen registered (null while none is open). */
    @JvmField
    var mediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /** A drawing position from its x and y. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic
    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

    /** "morning run" -> "Morning Run": each word starts with a capital letter. */
    @JvmStatic
    fun toTitleCase(text: String): String =
        text.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }

    /** Whether [config] is the hardware bitmap kind, which can't be drawn into. */
    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    /** Local midnight at the start of the day of [time]. */
    @JvmStatic
    fun startOfDayMillis(time: Long): Long {
        return timeutil.DateUtils.startOfDay(time)
    }

    /** The day of [time], as the time of its local midnight. */
    @JvmStatic
    fun toDay(time: Long): Long = startOfDayMillis(time)
}
