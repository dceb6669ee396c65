/*
 * A single callable whose caseId picks its job: 0 reloads the activity's view model and returns
 * Unit, while 1, 2 and any other value return its view-model factory, store and creation extras.
 */
package app.streak.compose

import app.internal.state.TipsViewModel as StreakViewModel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity

class StreakActivityLambda(
    private val activity: DayStreakActivity,
    private val caseId: Int,
) : () -> Any {
    override fun invoke(): Any = when (caseId) {
        0 -> {
            (activity.viewModel as StreakViewModel).reload()
            Unit
        }
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
