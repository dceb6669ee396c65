/*
 * Exposes one of GuideResultActivityV2's view-model hooks as a no-argument function. Mode 0 gives
 * the default factory, mode 1 the store, and any other value the creation extras.
 */
package app.guide.callbacks

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2

class ViewModelGetter(
    val activity: GuideResultActivityV2,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
