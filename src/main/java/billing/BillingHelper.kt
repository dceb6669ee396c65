package billing

import android.content.Context
import app.billing.BillingManager
import app.workout4.EventLogger
import com.android.billingclient.api.Purchase

/** Billing log lines, response names and the one-time event that maps a purchase to its order. */
object BillingHelper {
    @JvmStatic
    fun log(context: Context?, message: String) = BillingManager.log(context, message)

    @JvmStatic
    fun describe(code: Int): String = BillingManager.responseName(code)

    /** Sends the analytics event naming the purchase's products and order. */
    @JvmStatic
    fun sendMappingEvent(context: Context?, purchase: Purchase) {
        EventLogger.log(context, "billing_mapping", purchase.products.joinToString(",") + "|" + purchase.orderId.orEmpty())
    }
}
