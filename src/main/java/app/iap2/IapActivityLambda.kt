/*
 * Performs one of four paywall actions for the V2 purchase activity, picked by the index given at
 * construction. Index 0 reads a string extra from the launching intent, 1 builds a receiver
 * registrar around a dispatch handler, 2 sends a pending-config event and then constructs a
 * SectionImage on the main dispatcher, and any other index sends a titled message, logs analytics
 * and starts a purchase. Every branch reads the view model when invoked, not when the lambda is
 * built.
 */
package app.iap2

import androidx.lifecycle.lifecycleScope
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

internal class IapActivityLambda(private val activity: IAPActivityV2, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                // A missing extra yields an empty string, so callers never receive null.
                return activity.getIntent().getStringExtra(c_2.o("", "")) ?: ""
            }
            1 -> {
                return ReceiverRegistrar(activity, DispatchHandler(activity, 27))
            }
            2 -> {
                activity.viewModel.onUiEvent(PendingConfigState)

                // Captured before launching so the coroutine uses the position selected now, not a
                // later one.
                val position = activity.selectedPosition()

                activity.lifecycleScope.launch(Dispatchers.Main) {
                    SectionImage(activity, position)
                }

                return Unit
            }
            else -> {
                val viewModel = activity.viewModel
                val title = activity.viewModel.uiStateFlow.value.eventParam
                val message = c_2.o("", "")
                viewModel.onUiEvent(TitledMessageEvent(title, message))

                val state = activity.viewModel.uiStateFlow.value

                EventLogger.logGatedEvent(activity, c_2.o("", ""))

                // Example: if the selected and default ids are equal, the else branch logs its
                // fixed names; any other selection checks trial availability.
                val isDefaultSelected = state.selectedProductId == state.defaultProductId

                if (!isDefaultSelected) {
                    // A trial needs an offer on the main product, not the selected one, plus
                    // trialEnabled; if either is false the non-trial names are logged.
                    val hasTrial = IapManager.hasTrialOffer(state.mainProductId) && state.trialEnabled
                    EventLogger.logDualEvent(activity, c_2.o("", ""), if (hasTrial) c_2.o("", "") else c_2.o("", ""))
                    EventLogger.logGatedEvent(activity, if (hasTrial) c_2.o("", "") else c_2.o("", ""))
                    activity.trackAction(if (hasTrial) c_2.o("", "") else c_2.o("", ""))
                } else {
                    EventLogger.logDualEvent(activity, c_2.o("", ""), c_2.o("", ""))
                    EventLogger.logGatedEvent(activity, c_2.o("", ""))
                    activity.trackAction(c_2.o("", ""))
                }

                val eventName = c_2.o("", "")

                val eventParam = state.eventParam
                val eventSubParam = state.eventSubParam
                val params = PurchaseLogger.joinEventParams(eventParam, eventSubParam)
                AppUtilities.logEventToAnalytics(activity, eventName, params)

                AppUtilities.logEventOnce(activity, c_2.o("", ""), PurchaseLogger.joinEventParams(eventParam, eventSubParam))

                // The purchase starts only after all logging calls, using the selected product id
                // from the snapshot read above.
                activity.purchase(state.selectedProductId)

                return Unit
            }
        }
    }

}
