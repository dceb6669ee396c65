// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central). No Play Store here:
// it connects, lists the products asked for (one-time products without a price; each subscription with one base-plan
// offer, as Play's carry: one monthly phase at a placeholder US$1.99), finds no purchases, and completes no purchase flow.
// Only a test's own call (putPurchaseForTest) puts a purchase in it; then queries return it and a flow for its product completes.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.map {
            ProductDetails(it.productId, it.productType, it.productId, it.productId, "", null,
                if (it.productType == ProductType.SUBS) listOf(basePlan(it.productId)) else null)
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), details)
    }

    private fun basePlan(productId: String) = ProductDetails.SubscriptionOfferDetails("base", null, "offer-token-$productId",
        ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("US$1.99", 1_990_000L, "USD", "P1M"))))

    /** [productType] is [ProductType.SUBS] or [ProductType.INAPP]. */
    fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) {
        val found = synchronized(testPurchases) { testPurchases.filter { typeOf(it) == productType } }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), found)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        queryPurchasesAsync(params.productType, listener)

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val wanted = params.productDetailsParamsList.map { it.productDetails.productId }
        val bought = synchronized(testPurchases) { testPurchases.filter { p -> p.products.any { it in wanted } } }
        activity.runOnUiThread {
            if (bought.isEmpty()) {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "not completed"), null)
            } else {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), bought)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /** Consumes the purchase with the token: only a test's purchase can be consumed (then it is gone). */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = synchronized(testPurchases) { testPurchases.removeAll { it.purchaseToken == params.purchaseToken } }
        val code = if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        listener.onConsumeResponse(BillingResult(code), params.purchaseToken)
    }

    /** Every feature (subscriptions, product details) is there. */
    fun isFeatureSupported(feature: String): BillingResult = BillingResult(BillingResponseCode.OK)

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    companion object {
        private val testPurchases = mutableListOf<Purchase>()

        private fun typeOf(p: Purchase) = if (p.originalJson.contains("\"autoRenewing\"")) ProductType.SUBS else ProductType.INAPP

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Tests only: the Play Store "has" this purchase from now on (subscription if its JSON has autoRenewing). */
        @JvmStatic
        @VisibleForTesting
        fun putPurchaseForTest(purchase: Purchase) {
            synchronized(testPurchases) { testPurchases.add(purchase) }
        }

        @JvmStatic
        @VisibleForTesting
        fun clearPurchasesForTest() {
            synchronized(testPurchases) { testPurchases.clear() }
        }
    }
}
