/*
 * Moves a workout held as a JSON string in the ExerciseSettings title into storage through
 * PlaybackState, and converts Workout values to and from JSON. restorePendingWorkout reads the
 * string, parses it with fromJson, passes the result to PlaybackState on the IO dispatcher and
 * then blanks the setting. fromJson reads nine values into the Workout constructor, and toJson
 * writes nine Workout fields into one object.
 */
package app.workout.data

import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries.saveWorkout as PlaybackState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

object WorkoutJsonRecovery {

    /**
     * Restores a pending workout stored as JSON in [ExerciseSettings]
     * and clears the stored value afterwards.
     */
    suspend fun restorePendingWorkout() {
        // An empty title means nothing is pending, so the method returns without touching the
        // setting.
        val key = ExerciseSettings.instance.title
        if (key.isEmpty()) return

        try {
            // An unparseable value is cleared at once, so later calls do not try it again.
            val workout = fromJson(key) ?: run {
                // Stored value was invalid — discard it
                ExerciseSettings.instance.title = ""
                return
            }

            // The setting is blanked only after this call returns, so if it throws, the catch
            // leaves the JSON in place for a later call.
            withContext(Dispatchers.IO) {
                PlaybackState(workout)
            }

            ExerciseSettings.instance.title = ""
        } catch (e: Exception) {
            // Silently discard on any failure
        }
    }

    @JvmStatic
    fun fromJson(jsonString: String): Workout? {
        if (jsonString.isEmpty()) return null
        // A missing key or a wrong type makes the JSONObject getter throw, and the catch turns
        // that into null rather than a partly filled Workout.
        return try {
            val obj = JSONObject(jsonString)
            Workout(
                obj.getLong(com.bumptech.glide.c_2.o("", "")),
                obj.getInt(com.bumptech.glide.c_2.o("", "")),
                obj.getLong(com.bumptech.glide.c_2.o("", "")),
                obj.getLong(com.bumptech.glide.c_2.o("", "")),
                obj.getInt(com.bumptech.glide.c_2.o("", "")),
                obj.getInt(com.bumptech.glide.c_2.o("", "")),
                obj.getInt(com.bumptech.glide.c_2.o("", "")),
                obj.getInt(com.bumptech.glide.c_2.o("", "")),
                obj.getDouble(com.bumptech.glide.c_2.o("", ""))
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * If building fails, the result is an empty string, which fromJson and restorePendingWorkout
     * both treat as nothing stored.
     */
    @JvmStatic
    fun toJson(workout: Workout): String = try {
        JSONObject().apply {
            put(com.bumptech.glide.c_2.o("", ""), workout.workoutId)
            put(com.bumptech.glide.c_2.o("", ""), workout.day)
            put(com.bumptech.glide.c_2.o("", ""), workout.startTime)
            put(com.bumptech.glide.c_2.o("", ""), workout.endTime)
            put(com.bumptech.glide.c_2.o("", ""), workout.exerciseTime)
            put(com.bumptech.glide.c_2.o("", ""), workout.restTime)
            put(com.bumptech.glide.c_2.o("", ""), workout.curActionIndex)
            put(com.bumptech.glide.c_2.o("", ""), workout.totalActionCount)
            put(com.bumptech.glide.c_2.o("", ""), workout.calories)
        }.toString()
    } catch (e: Exception) {
        ""
    }
}
