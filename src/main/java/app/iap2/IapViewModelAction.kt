/*
 * Works as a callback whose action is fixed by kind when it is built. Kinds 0 and 1 dispatch
 * actions to the activity's view model. Kind 2, kind 3 and any other value return the activity's
 * view-model factory, store or default creation extras.
 */
package app.iap2

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

internal class IapViewModelAction(
    private val activity: IAPActivityV2,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.viewModel().dispatch(PurchaseStateMachine.Action.EmptyState)
                Unit
            }
            1 -> {
                // The guard skips the dispatch while the activity is already in state 1, so
                // invoking this repeatedly does not stack IntState(1) actions.
                if (activity.currentState() != 1) activity.viewModel().dispatch(
                    PurchaseStateMachine.Action.IntState(
                        1
                    )
                )
                Unit
            }
            else -> if (kind == 2) activity.defaultViewModelProviderFactory else if (kind == 3) activity.viewModelStore else activity.defaultViewModelCreationExtras
        }
    }
}
