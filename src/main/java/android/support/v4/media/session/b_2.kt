package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.util.Log
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import app.workout7.AppUtilities
import java.util.Locale

/**
 * Not the media-session support library: the app's shrinker merged small helpers here (download
 * logging and statistics, crash reports, intents, date patterns, Compose values).
 */
object b_2 {
    private const val TAG = "Download"

    /** Debug log line of the file downloads. */
    @JvmStatic
    fun V(message: String) {
        Log.d(TAG, message)
    }

    /** Error log line of the file downloads. */
    @JvmStatic
    fun U(message: String) {
        Log.e(TAG, message)
    }

    /** Reports a handled failure to the crash reporter. */
    @JvmStatic
    fun T(error: Throwable) {
        nm.c_2.a().b(error)
    }

    /** Download statistics event: [name] with its [value]. */
    @JvmStatic
    fun X(name: String, value: String) {
        AppUtilities.logEventToAnalytics(null, name, value)
    }

    /** An intent that opens [target] from [context]. */
    @JvmStatic
    fun x(context: Context, target: Class<*>): Intent = Intent(context, target)

    /** An intent that opens [target] from [context] with [params] as its extras (ints, longs, strings, booleans). */
    @JvmStatic
    fun x(context: Context, target: Class<*>, params: Array<Pair<String, Any?>>): Intent {
        val intent = Intent(context, target)
        for ((key, value) in params) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
                null -> intent.putExtra(key, null as String?)
            }
        }
        return intent
    }

    /** Day and month in [locale]'s order, e.g. "Mar 5" or "5 Mar". */
    @JvmStatic
    fun z(locale: Locale?): String = DateFormat.getBestDateTimePattern(locale ?: Locale.getDefault(), "MMMd")

    /** Day, month and year in [locale]'s order, e.g. "Mar 5, 2024". */
    @JvmStatic
    fun A(locale: Locale?): String = DateFormat.getBestDateTimePattern(locale ?: Locale.getDefault(), "yMMMd")

    /** Corner radius of a rounded rectangle drawing. */
    @JvmStatic
    fun d(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

    /** A colour from its packed ARGB value. */
    @JvmStatic
    fun J(argb: Long): Color = Color(argb)

    /** The name of recent workout [workoutId]: its type's name, else the name of the course with that id. */
    @JvmStatic
    fun M(context: Context, workoutId: Long): String =
        app.workout.data.WorkoutTypes.typeName(context, workoutId)
            .ifEmpty { app.workout5.CourseCatalog.courses.firstOrNull { it.timestamp == workoutId }?.getTitle(context).orEmpty() }

    /**
     * The line under a recent workout's name: its day and how far it got, with the date it last ran ([lastTime], ms;
     * 0 leaves the date out). [workoutId] and [type] (the record's int1) do not change the text.
     */
    @JvmStatic
    fun L(context: Context, workoutId: Long, day: Int, lastTime: Long, progress: Int, type: Int): String {
        val text = context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.recent_progress, day + 1, progress)
        if (lastTime <= 0L) return text
        val date = java.text.SimpleDateFormat(z(Locale.getDefault()), Locale.getDefault()).format(java.util.Date(lastTime))
        return "$date · $text"
    }
}
