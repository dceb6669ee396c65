package app.ui4

import android.content.Context
import appcontext.AppContextHolder
import com.bumptech.glide.c_2

/**
 * The player's leave step's roles (DoActionFinisher): the "a workout was completed" flag
 * (ExerciseSettings.completedFlag) and its log lines (app.logupload.StringUtils).
 */
object DoActionFinisherFlags {
    val instance: DoActionFinisherFlags get() = this

    /** Whether a workout was ever completed (kept in preferences under its name). */
    fun completedFlag() = Flag("workout_completed")

    class Flag(private val name: String) {
        private fun prefs() = AppContextHolder.getContext().getSharedPreferences("do_action_finisher", Context.MODE_PRIVATE)
        fun get(): Boolean = prefs().getBoolean(name, false)
        fun set(value: Boolean) = prefs().edit().putBoolean(name, value).apply()
    }
}

object DoActionFinisherText {
    /** [builder] with the hidden string ([encoded], [key]) appended. */
    @JvmStatic
    fun appendAndBuild(encoded: String, key: String, builder: StringBuilder): String = builder.append(c_2.o(encoded, key)).toString()
}
