/*
 * Returns one of an activity's view-model provider objects by index: 0 the default factory, 1 the
 * view-model store, any other value the default creation extras.
 */
package app.iap2

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity

internal class ActivityStoreLambda(private val activity: IAPActivity, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
