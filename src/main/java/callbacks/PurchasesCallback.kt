package callbacks

import app.billing.BillingManager
import app.zallavio.support.TaggedHolder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import purchasecallbacks.QueryCallback
import purchases.PurchaseRequest

/**
 * Billing responses of a purchases query held by [owner] (TaggedHolder: primary the purchases found so far, tertiary
 * the [PurchaseRequest]). Kind 20: the subscriptions' answer; they join the one-time purchases and the whole list goes
 * to the request's callback.
 */
class PurchasesCallback(private val owner: Any, private val kind: Int) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (kind != 20) return
        val holder = owner as TaggedHolder
        val request = holder.tertiary as PurchaseRequest
        val callback = request.callback as QueryCallback
        if (billingResult.responseCode != 0) {
            val message = "queryPurchase error:" + billingResult.responseCode + " # " +
                BillingManager.describeResponse(billingResult.responseCode)
            BillingManager.log(request.context, message)
            callback.onError(message)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val found = holder.primary as ArrayList<Any?>
        found.addAll(purchases)
        callback.onSuccess(found)
    }
}
