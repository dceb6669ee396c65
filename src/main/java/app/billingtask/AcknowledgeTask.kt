package app.billingtask

import android.content.Context
import com.android.billingclient.api.Purchase

/** Acknowledges [purchase] with the billing service; the billing stand-in has no service, so it reports failure. */
class AcknowledgeTask(
    private val context: Context,
    private val purchase: Purchase,
    private val callback: CallbackWrapper
) {
    fun start() {
        callback.onFailure(3, "Billing service unavailable")
    }
}
