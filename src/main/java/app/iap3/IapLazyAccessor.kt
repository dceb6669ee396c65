/*
 * Supplies one activity-backed value per selector and acts as a lazy Function0. Selector 0 posts
 * IdleState, 1 and 2 give the ViewModel factory and store, and any other value gives the creation
 * extras.
 */
package app.iap3

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

class IapLazyAccessor(
    private val activity: IapActivityV3,
    private val selector: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (selector) {
        // This branch yields Unit, since onEvent returns nothing.
        0 -> { activity.viewModel.onEvent(IdleState.INSTANCE) }
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
