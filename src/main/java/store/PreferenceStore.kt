package store

import android.content.Context
import androidx.room.data.model.RecentWorkout
import androidx.room.data.model.Workout
import appcontext.AppContextHolder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Base of the player's setting-change events (app.player.*Event); its companion keeps the launch
 * preference [isEnabled], which turns off the wait for window focus some devices need before the
 * splash goes on.
 */
abstract class PreferenceStore {
    companion object {
        private const val PREFS = "preference_store"
        private const val KEY_ENABLED = "enabled"

        private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        @JvmStatic
        fun isEnabled(): Boolean = prefs().getBoolean(KEY_ENABLED, false)

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            prefs().edit().putBoolean(KEY_ENABLED, enabled).apply()
        }

        // The backup's units and workout lists (AppSyncWorker).

        /** Height unit 0 is centimetres (3 is ft/in). */
        @JvmStatic
        fun isMetricHeightUnit(unit: Int): Boolean = units.PreferenceStore.isCmUnit(unit)

        /** Weight unit 1 is kilograms (0 is lb). */
        @JvmStatic
        fun isMetricWeightUnit(unit: Int): Boolean = units.PreferenceStore.isKgUnit(unit)

        private fun workoutJson(w: Workout): JSONObject = JSONObject()
            .put("workoutId", w.workoutId).put("day", w.day).put("startTime", w.startTime).put("endTime", w.endTime)
            .put("date", w.date).put("exerciseTime", w.exerciseTime).put("restTime", w.restTime)
            .put("curActionIndex", w.curActionIndex).put("totalActionCount", w.totalActionCount)
            .put("calories", w.calories).put("updateTime", w.updateTime).put("isDeleted", w.isDeleted)

        /** The workouts as a JSON array. */
        @JvmStatic
        fun workoutsToJson(list: List<Workout>): String = JSONArray(list.map(::workoutJson)).toString()

        /** The challenge workouts as a JSON object holding their array. */
        @JvmStatic
        fun challengeWorkoutsToJson(list: List<Workout>): String =
            JSONObject().put("workouts", JSONArray(list.map(::workoutJson))).toString()

        /** The recent workouts as a JSON array. */
        @JvmStatic
        fun recentWorkoutsToJson(list: List<RecentWorkout>): String = JSONArray(list.map { r ->
            JSONObject().put("workoutId", r.workoutId).put("day", r.day).put("lastTime", r.lastTime)
                .put("workedCount", r.workedCount).put("progress", r.progress?.toDouble()).put("leftDayCount", r.leftDayCount)
                .put("isDeleted", r.isDeleted)
        }).toString()
    }
}
