/*
 * Handles two paywall callbacks for the V2 purchase activity, chosen by which public constructor
 * built it. The first may close the page when the captured state offers nothing further; the
 * second logs analytics for a product passed in at call time and then starts its purchase. Branch
 * choice in the second uses the state captured at construction, while its logged parameters come
 * from the view model's current state.
 */
package app.iap2

import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

internal class IapStateLambda private constructor(private val index: Int, private val activity: IAPActivityV2, private val state: PurchaseState) : (Any?) -> Any {

    /**
     * Argument order selects the behaviour: state first gives index 0, activity first gives index
     * 1.
     */
    constructor(state: PurchaseState, activity: IAPActivityV2) : this(0, activity, state)

    constructor(activity: IAPActivityV2, state: PurchaseState) : this(1, activity, state)

    override operator fun invoke(p1: Any?): Unit {
        when (index) {
            0 -> {
                val purchaseState = this.state
                // Exits only if this is not a first purchase, no special offer or lucky spin stage
                // is active, and no spin is available; any one of these keeps the page open.
                if (!purchaseState.isFirstPurchase && (purchaseState.specialOfferStage == SessionMode.NONE && purchaseState.luckySpinStage == LuckySpinStage.NONE && !purchaseState.isSpinAvailable)) {
                    EventLogger.logGatedEvent(activity, c_2.o("", ""))
                    EventLogger.logDualEvent(activity, c_2.o("", ""), c_2.o("", ""))
                    activity.trackAction(c_2.o("", ""))
                    activity.exitPage()
                }
            }
            else -> {
                // The argument must be a String product id; anything else throws a
                // ClassCastException here.
                val productId = p1 as String
                val state = activity.viewModel.uiStateFlow.value

                AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), PurchaseLogger.joinEventParams(state.eventParam, state.eventSubParam))
                AppUtilities.logEventOnce(activity, c_2.o("", ""), PurchaseLogger.joinEventParams(state.eventParam, state.eventSubParam))

                val eventName = c_2.o("", "")

                activity.let {
                    EventLogger.logGatedEvent(it, eventName)

                    when (this.state.eventParam) {
                        c_2.o("", "") -> {
                            EventLogger.logDualEvent(activity, c_2.o("", ""), c_2.o("", ""))
                            activity.trackAction(c_2.o("", ""))
                        }
                        c_2.o("", "") -> {
                            EventLogger.logDualEvent(activity, c_2.o("", ""), c_2.o("", ""))
                            activity.trackAction(c_2.o("", ""))
                        }
                        else -> {
                            EventLogger.logDualEvent(activity, c_2.o("", ""), c_2.o("", ""))
                            activity.trackAction(c_2.o("", ""))
                        }
                    }
                }

                // Uses the id passed to invoke, not a product id from either state.
                activity.purchase(productId)
            }
        }
    }

}
