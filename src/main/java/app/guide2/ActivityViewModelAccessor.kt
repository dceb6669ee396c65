/*
 * Wraps a UserGuideSimpleActivity as a no-argument function that returns its default factory, its
 * ViewModel store or its creation extras, chosen by variant.
 */
package app.guide2

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/**
 * Bridge for Activity ViewModels.
 */
class ActivityViewModelAccessor(
    private val activity: UserGuideSimpleActivity,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
