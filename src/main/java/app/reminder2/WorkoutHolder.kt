/*
 * Keeps one shared WorkoutVo, built lazily from defaults. applyAlternation copies alternation
 * flags from another workout into it. Also formats seconds as minutes:seconds with US number
 * symbols.
 */
package app.reminder2

import androidx.lifecycle.data.vo.WorkoutVo
import com.bumptech.glide.c_2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.cache.WorkoutLoader

object WorkoutHolder {

    fun getCurrentWorkout(): WorkoutVo {
        if (currentWorkout == null) {
            currentWorkout = WorkoutLoader.buildDefaultWorkoutVo()
        }
        return currentWorkout!!
    }

    /**
     * forceReset drops the held instance so that flags are merged into a fresh default. Flags are
     * only ever set, never cleared. Time exercises, and keys missing from the held workout, are
     * skipped. The shared instance is returned after it has been changed.
     */
    fun applyAlternation(vo: WorkoutVo?, forceReset: Boolean): WorkoutVo {
        if (forceReset) {
            currentWorkout = null
        }
        getCurrentWorkout()

        if (vo == null) return getCurrentWorkout()

        for ((key, value) in vo.exerciseVoMap) {

            if (!value.isTimeExercise() && value.alternation) {
                val existingEntry = currentWorkout!!.exerciseVoMap[key]
                existingEntry?.alternation = true
            }
        }

        return getCurrentWorkout()
    }

    private var currentWorkout: WorkoutVo? = null

    fun formatDuration(seconds: Int): String {
        val locale = Locale.US
        val minutesFormatter = DecimalFormat(c_2.o("", ""), DecimalFormatSymbols.getInstance(locale))
        val secondsFormatter = DecimalFormat(c_2.o("", ""), DecimalFormatSymbols.getInstance(locale))
        // Integer division splits the seconds, so 125 gives 2 and 5, each formatted with its own
        // pattern.
        return minutesFormatter.format(seconds / 60) + ":" + secondsFormatter.format(seconds % 60)
    }
}
