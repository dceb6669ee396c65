package prefs

import android.content.Context
import appcontext.AppContextHolder
import googlefit.GoogleFitClient

/** The first-use flags of the workout player, kept in the "user_prefs" preferences. */
object UserPrefs {
    private fun prefs() = AppContextHolder.getContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    /** Still waiting for the user's first finished workout (the first plan day counts only when it finishes). */
    @JvmStatic
    var firstWorkoutPending: Boolean
        get() = prefs().getBoolean("first_workout_pending", true)
        set(value) = prefs().edit().putBoolean("first_workout_pending", value).apply()

    /** The user has not finished a first workout yet. */
    @JvmStatic
    fun isFirstUse(): Boolean = firstWorkoutPending

    /** Whether workouts are synced to Google Fit: while the Google Fit client is connected. */
    @JvmStatic
    fun isGoogleFitEnabled(context: Context): Boolean = GoogleFitClient.connectionState.value == true
}
