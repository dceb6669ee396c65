/*
 * Returns one of the activity's ViewModel pieces on demand: caseIndex 0 gives the default factory,
 * 1 the store, and any other value the default creation extras.
 */
package app.instruction.ui

import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity

class ActivityStoreLambda(
    val activity: DisInstructionActivity,
    val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
