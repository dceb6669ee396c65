/*
 * Runs as a callback on the paywall activity. It posts a two-flag state carrying showLoading to
 * the view model, then IntState(2) unless errorMessage equals either c_2.o string.
 */
package app.iap2

import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

class ShowPurchaseResultAction(
    private val activity: IAPActivityV2,
    private val showLoading: Boolean,
    private val errorMessage: String
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().onEvent(DualBooleanState(false, showLoading))
        if (errorMessage != c_2.o("", "") &&
            errorMessage != c_2.o("", "")
        ) {
            activity.viewModel().onEvent(IntState(2))
        }
    }
}
