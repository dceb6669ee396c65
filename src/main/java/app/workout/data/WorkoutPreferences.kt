package app.workout.data

import android.content.Context
import app.context.AppContextHolder

/** The day a challenge was last left on, kept per workout id. */
object WorkoutPreferences {
    private const val NAME = "workout_preferences"

    @JvmStatic
    fun dayKey(workoutId: Long): String = "challenge_day_$workoutId"

    @JvmStatic
    fun getInt(key: String, default: Int): Int =
        AppContextHolder.appContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, default)
}
