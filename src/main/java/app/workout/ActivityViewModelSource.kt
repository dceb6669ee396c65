/*
 * Returns one of the replace-exercise activity's view-model inputs on demand: type 0 gives the
 * default factory, 1 the store, and any other value the creation extras.
 */
package app.workout

import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity

class ActivityViewModelSource(private val activity: ReplaceExerciseActivity, private val type: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
