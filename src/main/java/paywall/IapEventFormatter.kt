package paywall

import app.iap2.PurchaseLogger

/** The value of the paywall's purchase-step events: where the paywall was opened from and the plan chosen. */
object IapEventFormatter {
    @JvmStatic
    fun format(source: String, plan: String): String = PurchaseLogger.formatSourceParams(plan, source)
}
