/*
 * Implements a single callback for FocusAreaActivity whose behaviour is chosen by type: 0 tests
 * whether an item is selected, 1 and 2 send intents to the view model, 3 and any unknown type
 * cancel and finish, and 4 returns the selection and finishes.
 */
package app.workout

import android.content.Intent
import dv.StateFlowImpl
import eu.ListUtils
import app.workout2.FocusItem
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity

class FocusAreaCallback(val activity: FocusAreaActivity, val type: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        with(activity) {
            return when (type) {
                // Requires the view model state flow to be a StateFlowImpl holding a PagerState;
                // the Boolean result tells whether the item's id is among selectedIds.
                0 -> ((viewModel.state.flow as StateFlowImpl<*>).value as PagerState).selectedIds.contains((p1 as FocusItem).id)

                1 -> {
                    viewModel.onIntent(ResIdHolderB((p1 as FocusItem).id))
                    Unit
                }

                2 -> {
                    viewModel.onIntent(EmptyHolder)
                    Unit
                }

                3 -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }

                // The selected ids go back as an int array under EXTRA_INT_ARRAY, and the result
                // is set before finish so the caller receives it.
                4 -> setResult(
                    RESULT_OK,
                    Intent().putExtra(
                        FocusAreaActivity.EXTRA_INT_ARRAY,
                        @Suppress("UNCHECKED_CAST")
                        ListUtils.toIntArray(((viewModel.state.flow as StateFlowImpl<*>).value as PagerState).selectedIds as List<Int>)
                    )
                ).also { finish() }

                else -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

    }
}
