package app.iap3

import app.iap2.IapManager

/** On resume (IdleState): the paywall notes a purchase billing now reports. */
class IapIdleRoutine(private val viewModel: IapViewModel) {
    fun run() {
        val bought = IapManager.hasAnyPurchase()
        viewModel.updateState { (it as PaywallState).copy(isPurchased = bought) }
    }
}
