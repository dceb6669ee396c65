package app.streak.compose

import viewmodel.StreakViewModel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity

class StreakActivityLambda(
    private val activity: DayStreakActivity,
    private val caseId: Int,
) : () -> Any {
    override fun invoke(): Any = when (caseId) {
        0 -> {
            (activity.viewModelLazy.value as StreakViewModel).refresh()
            Unit
        }
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
