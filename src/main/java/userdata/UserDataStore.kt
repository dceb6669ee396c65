package userdata

import android.content.Context
import appcontext.AppContextHolder

/** The user's own choices the main screen reads: the plan being followed. */
object UserDataStore {
    private const val PREFS = "user_data"
    private const val KEY_CURRENT_PLAN = "current_plan"

    /** The plan the home tab shows when none was picked: the first of the four main plans. */
    const val DEFAULT_PLAN = 126L

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The id of the plan the user follows. */
    fun currentPlan(): Long = prefs().getLong(KEY_CURRENT_PLAN, DEFAULT_PLAN)

    fun setCurrentPlan(planId: Long) {
        prefs().edit().putLong(KEY_CURRENT_PLAN, planId).apply()
    }
}
