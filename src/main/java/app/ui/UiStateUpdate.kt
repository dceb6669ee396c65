package app.ui

import app.iap2.PurchaseOffer

/**
 * A paywall state step by kind (the paywall view model's `updateState(UiStateUpdate(kind))`).
 * 27: the limited-time offer opens (its timer shows). 28: the limited-time offer, left open, shows its discount.
 */
class UiStateUpdate(private val kind: Int) : (PurchaseOffer) -> PurchaseOffer {

    override fun invoke(state: PurchaseOffer): PurchaseOffer = when (kind) {
        27 -> state.copy(isLimitedTime = true, showTimer = true)
        28 -> state.copy(showDiscount = true)
        else -> state
    }
}
