/*
 * Supplies one of the activity's view-model pieces on demand: mode 0 gives the default factory, 1
 * the store, and any other mode the default creation extras.
 */
package app.workout

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity

class FocusAreaViewModelLambda(private val activity: FocusAreaActivity, private val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
