package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2

// Supplies the factory, store or creation extras of the activity for its view model.
internal class WorkoutSettingsOwnerGetter(
    private val activity: WorkoutSettingsActivityV2,
    private val viewModelKind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (viewModelKind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
