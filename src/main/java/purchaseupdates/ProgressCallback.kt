package purchaseupdates

import com.android.billingclient.api.BillingResult

/** Hears the outcome of a purchase flow (billing's purchases-updated call). */
interface ProgressCallback {
    fun handlePurchasesUpdated(result: BillingResult?, list: List<*>?)
}
