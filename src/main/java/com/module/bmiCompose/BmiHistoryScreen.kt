package com.module.bmiCompose

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity

/**
 * The finish screen's first-reminder prompt: shortly after a fresh finish screen opens with no daily reminder set
 * ([summary] empty), the reminder time picker is offered while the screen is still shown.
 */
object BmiHistoryScreen {
    suspend fun animate(activity: ActionFinishActivity, summary: String?) {
        delay(600L)
        if (!summary.isNullOrEmpty()) return
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || activity.isFinishing) return
        activity.showFirstReminderPicker(null, true)
    }
}
