package userdata

import android.content.Context
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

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

    /** Whether the main screen opens for the first time (true until the screen's first-run step clears it). */
    fun firstLaunchFlag(): BooleanFlag = BooleanFlag("first_launch", true)

    class BooleanFlag(private val key: String, private val default: Boolean) : Flow<Boolean> {
        fun get(): Boolean = prefs().getBoolean(key, default)

        fun update(value: Boolean) {
            prefs().edit().putBoolean(key, value).apply()
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            collector.emit(get())
        }
    }
}
