package app.events

import app.iap2.IntState
import app.iap2.PurchaseOffer

/**
 * A paywall state step that an event starts, by kind (the paywall view model's `updateState(EventStateUpdate(kind,
 * event, text))`). 26: an [IntState] closes the limited-time offer (its timer stops, back to the plain offer); [text]
 * is the close reason the view model logs.
 */
class EventStateUpdate(private val kind: Int, private val event: Any?, private val text: String) :
    (PurchaseOffer) -> PurchaseOffer {

    override fun invoke(state: PurchaseOffer): PurchaseOffer = when (kind) {
        26 -> if (event is IntState) state.copy(isLimitedTime = false, showTimer = false, remainingSeconds = 0) else state
        else -> state
    }
}
