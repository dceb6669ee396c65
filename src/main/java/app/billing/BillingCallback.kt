package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase

/**
 * A billing request waiting for the client: the billing manager that serves it ([helper]), the purchase it is about
 * (null for a query), the context of the billing log, and the [listener] told of its outcome (the screen that toasts
 * a failed consume).
 */
class BillingCallback(
    @JvmField val helper: BillingManager,
    @JvmField val purchase: Purchase?,
    @JvmField val context: Context,
    @JvmField val listener: Any?,
) {
    /** The client is ready (null: billing can't be reached): the purchase is consumed. */
    fun onConnected(client: BillingClient?) {
        val item = purchase
        if (client == null || item == null) {
            BillingManager.log(context, "consume error:" + if (client == null) "not connected" else "no purchase")
            return
        }
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(item.purchaseToken).build()) { result, _ ->
            BillingManager.log(context,
                if (result.responseCode == 0) "consume OK" else "consume error:" + BillingManager.describeResponse(result.responseCode))
        }
    }
}
