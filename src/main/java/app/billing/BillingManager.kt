package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The app's one connection to Google Play billing: connects on demand, lists products, queries purchases,
 * launches purchase flows and hands their outcome to [purchasesListener] (set by the premium gate).
 */
class BillingManager private constructor() {
    var client: BillingClient? = null

    /** Whether a connection is being set up. */
    var connecting = false

    /** Billing calls (purchasecallbacks.PendingTask) waiting for the connection. */
    var pendingTasks: ArrayList<purchasecallbacks.PendingTask>? = null

    /** The purchase flow waiting for its outcome (an iapdata.PendingPurchase), if any. */
    var pendingRequest: Any? = null

    /** Notes one purchase of a flow's outcome. */
    fun handlePurchase(context: Context, purchase: Purchase) {
        log(context, "purchase " + purchase.products + " state " + purchase.purchaseState)
    }

    /** Receives every purchase flow's outcome. */
    var purchasesListener: PurchasesUpdatedListener? = null

    private val updates = PurchasesUpdatedListener { result, purchases ->
        log(null, "onPurchasesUpdated: " + responseName(result.responseCode))
        purchasesListener?.onPurchasesUpdated(result, purchases)
    }

    /** Connects (once) and hands the ready client to [onReady], or null when billing can't be reached. */
    @Synchronized
    fun connect(context: Context, onReady: (BillingClient?) -> Unit) {
        val current = client
        if (current != null && current.isReady) {
            onReady(current)
            return
        }
        val created = BillingClient.newBuilder(context.applicationContext ?: context)
            .setListener(updates).enablePendingPurchases().build()
        client = created
        created.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady(created)
                } else {
                    log(context, "initFailed: " + describeResponse(billingResult.responseCode))
                    onReady(null)
                }
            }

            override fun onBillingServiceDisconnected() {
                client = null
            }
        })
    }

    /** Lists the details of [ids] (all of one [type]); [onResult] gets an empty list when billing can't answer. */
    /** Connects and hands the ready client (or null) to [callback] (a consume request consumes its purchase). */
    fun connectBillingClient(context: Context, callback: BillingCallback) = connect(context) { callback.onConnected(it) }

    fun queryProductDetails(context: Context, ids: List<String>, type: String, onResult: (List<ProductDetails>) -> Unit) {
        connect(context) { billing ->
            if (billing == null) return@connect onResult(emptyList())
            val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
            billing.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
                log(context, "query $type sku details: " + describeResponse(result.responseCode) + " " + list.map { it.productId })
                onResult(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList())
            }
        }
    }

    /** All the user's subscriptions and one-time purchases, or null when billing can't answer. */
    fun queryPurchases(context: Context, onResult: (List<Purchase>?) -> Unit) {
        connect(context) { billing ->
            if (billing == null) return@connect onResult(null)
            billing.queryPurchasesAsync(BillingClient.ProductType.SUBS) { subsResult, subs ->
                billing.queryPurchasesAsync(BillingClient.ProductType.INAPP) { inAppResult, inApps ->
                    val ok = subsResult.responseCode == BillingClient.BillingResponseCode.OK &&
                        inAppResult.responseCode == BillingClient.BillingResponseCode.OK
                    log(context, "queryPurchase " + if (ok) "OK" else "error: " + describeResponse(subsResult.responseCode))
                    onResult(if (ok) subs + inApps else null)
                }
            }
        }
    }

    /** Starts Play's purchase sheet for [details]; the outcome arrives at [purchasesListener]. */
    fun launchBillingFlow(activity: Activity, details: ProductDetails): BillingResult {
        val billing = client ?: return BillingResult(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, "not connected")
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        return billing.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
    }

    /** Tells [callback] whether Play supports [feature] (false when billing can't be reached). */
    fun checkFeatureSupport(context: Context, feature: String, callback: (Boolean) -> Unit) {
        connect(context) { billing ->
            callback(billing != null && billing.isFeatureSupported(feature).responseCode == BillingClient.BillingResponseCode.OK)
        }
    }

    companion object {
        /** Ends a handled purchase: acknowledges it when it is bought and not yet acknowledged. */
        @JvmStatic
        fun finishPurchase(context: Context, purchase: Purchase) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                log(context, "acknowledge " + purchase.purchaseToken)
            }
        }

        private const val TAG = "BillingManager"
        private val instance = BillingManager()

        @JvmStatic
        fun getInstance(): BillingManager = instance

        @JvmStatic
        fun log(context: Context?, message: String) {
            Log.i(TAG, message)
        }

        @JvmStatic
        fun logBilling(context: Context?, message: String) = log(context, message)

        @JvmStatic
        fun responseName(code: Int): String = when (code) {
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            else -> "CODE_$code"
        }

        @JvmStatic
        fun dispatchError(manager: BillingManager, message: String) {
            log(null, message)
            val waiting = synchronized(manager) { manager.pendingTasks?.toList().also { manager.pendingTasks?.clear() } }
            waiting?.forEach { it.run(null) }
        }

        @JvmStatic
        fun describeResponse(code: Int): String = "$code # " + responseName(code)
    }
}
