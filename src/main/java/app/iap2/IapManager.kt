package app.iap2

import android.app.Activity
import android.content.Context
import app.billing.BillingManager
import app.skus.SkuLists
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.installreferrer.api.InstallReferrerClient
import app.util.MultiCallbackAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import appcontext.AppContextHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.text.NumberFormat
import java.util.Currency

/**
 * The premium gate. A user is premium only while Google Play reports a purchase of one of the app's products:
 * the purchased product ids are kept in [BillingStore] (so the gate holds offline) and replaced whenever a
 * purchase query answers.
 */
object IapManager {
    /** The manager the app makes at start-up (BaseApplication); the gate is one object, so it is this. */
    @JvmStatic
    var instance: IapManager? = null

    /** `IapManager(0)` in the start-up code gives the one gate. */
    operator fun invoke(variant: Int): IapManager = this

    /** Set by a settings switch (`app.ui3.StateCallback`); picks which purchase event `PurchaseFlow` logs. */
    @JvmField
    var initialized = false

    /** Scope for purchase follow-up work (server verification), made on first use. */
    @JvmField
    val lazySkus: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private val billing: BillingManager
        get() = BillingManager.getInstance().also { manager ->
            if (manager.purchasesListener == null) {
                manager.purchasesListener = PurchasesUpdatedListener { result, purchases ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases?.forEach { recordPurchase(it) }
                    onPurchasesUpdated(result, purchases)
                }
            }
        }

    /** The purchase flow that waits for Play's answer (one at a time); cleared when it has it. */
    internal var onPurchasesUpdated: (BillingResult, List<Purchase>?) -> Unit = { _, _ -> }

    @JvmStatic
    fun hasAnyPurchase(): Boolean = BillingStore.getPurchaseData().purchaseList.isNotEmpty()

    @JvmStatic
    fun isPremium(): Boolean = hasAnyPurchase()

    @JvmStatic
    fun isPurchased(): Boolean = hasAnyPurchase()

    @JvmStatic
    fun isSubscribed(): Boolean = BillingStore.getPurchaseData().purchaseList.any { it in SkuLists.subscriptionSkus }

    /**
     * Connects to billing, caches the details of the app's products and asks Play for the user's purchases
     * (subscriptions and one-time). When Play answers, the stored purchases become exactly what it reports;
     * when it can't be reached, the stored ones stay.
     */
    @JvmStatic
    fun initSubscriptions(context: Context) {
        if (referrerClient == null) startInstallReferrer(context)
        queryDetails(context) {}
        queryPurchases(context) {}
    }

    /** The Play install-referrer connection, started once with the first start-up query. */
    @JvmStatic
    var referrerClient: InstallReferrerClient? = null

    private fun startInstallReferrer(context: Context) {
        val client = InstallReferrerClient.newBuilder(context.applicationContext).build()
        referrerClient = client
        client.startConnection(MultiCallbackAdapter(client, this))
    }

    /** Java callers pass the gate itself first. */
    @JvmStatic
    fun initSubscriptions(manager: IapManager, context: Context) = manager.initSubscriptions(context)

    /** How many times billing has listed the products (with their prices); screens showing a price watch it. */
    private val listings = MutableStateFlow(0)
    val priceListings: StateFlow<Int> = listings.asStateFlow()

    private fun queryDetails(context: Context, done: () -> Unit) {
        billing.queryProductDetails(context, SkuLists.subscriptionSkus, BillingClient.ProductType.SUBS) { subs ->
            cacheDetails(subs)
            billing.queryProductDetails(context, SkuLists.oneTimeSkus, BillingClient.ProductType.INAPP) { inApps ->
                cacheDetails(inApps)
                listings.value++
                done()
            }
        }
    }

    private fun queryPurchases(context: Context, done: () -> Unit) {
        billing.queryPurchases(context) { purchases ->
            if (purchases != null) {
                BillingStore.savePurchaseData(PurchaseData())
                purchases.forEach { recordPurchase(it) }
            }
            done()
        }
    }

    /** Connects to billing; true when it is ready. */
    @JvmStatic
    suspend fun connectBilling(activity: Activity): Boolean =
        suspendCoroutine { cont -> billing.connect(activity) { cont.resume(it != null) } }

    /** Asks Play for the user's purchases and stores what it reports (the restore). */
    suspend fun checkPurchases(activity: Activity): Unit =
        suspendCoroutine { cont -> queryPurchases(activity) { cont.resume(Unit) } }

    /** Loads the products' details with their prices in the user's locale. */
    suspend fun loadLocaleInfo(activity: Activity?): Unit =
        suspendCoroutine { cont -> queryDetails(activity ?: AppContextHolder.getContext()) { cont.resume(Unit) } }

    /** [loadProductDetails] from a coroutine: returns once Play has answered. */
    suspend fun launchPurchase(
        activity: Activity,
        productId: String,
        offerId: String?,
        source: String,
        trackEvents: Boolean,
        onSuccess: (List<Purchase>?) -> Any?,
        onFailure: () -> Any?,
        onComplete: () -> Any?,
    ): Unit = suspendCoroutine { cont ->
        loadProductDetails(activity, productId, offerId.orEmpty(), source, trackEvents, onSuccess, onFailure) {
            onComplete()
            cont.resume(Unit)
        }
    }

    /** Buys the one-time (lifetime) product. */
    suspend fun purchaseLifetime(activity: Activity, source: String, onSuccess: (List<Purchase>?) -> Any?) =
        launchPurchase(activity, SkuLists.LIFETIME, null, source, false, onSuccess, {}, {})

    private fun cacheDetails(list: List<ProductDetails>) {
        if (list.isNotEmpty()) BillingStore.cacheSkuDetails(ArrayList(list))
    }

    /** Stores a completed purchase (pending ones are not purchases yet). */
    private fun recordPurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        for (sku in purchase.products) {
            BillingStore.recordPurchase(purchase.purchaseTime, sku, purchase.purchaseToken, purchase.orderId.orEmpty())
        }
    }

    /**
     * Buys [productId]: lists it, opens Play's purchase sheet and waits for the answer. A completed purchase is stored
     * (the gate opens) and goes through [PurchaseFlow] (purchase events, [onSuccess], the report to the server); a
     * cancelled or failed one runs [onFailure]. [onComplete] runs after either. [offerId], [source] and [trackEvents]
     * describe the offer for the purchase events.
     */
    @JvmStatic
    fun loadProductDetails(
        activity: Activity,
        productId: String,
        offerId: String,
        source: String,
        trackEvents: Boolean,
        onSuccess: (List<Purchase>?) -> Any?,
        onFailure: () -> Any?,
        onComplete: () -> Any?,
    ) {
        val type = if (productId in SkuLists.oneTimeSkus) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS
        billing.queryProductDetails(activity, listOf(productId), type) { list ->
            val details = list.firstOrNull { it.productId == productId }
            if (details == null) {
                onFailure()
                onComplete()
                return@queryProductDetails
            }
            cacheDetails(list)
            val flow = PurchaseFlow(productId, activity, offerId, "", trackEvents, source, { onSuccess(it) }, { onFailure() }, { onComplete() })
            onPurchasesUpdated = { result, purchases ->
                onPurchasesUpdated = { _, _ -> }
                val bought = purchases.orEmpty().filter { productId in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED }
                if (result.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()) {
                    flow.handlePurchases(purchases)
                } else {
                    onFailure()
                }
                onComplete()
            }
            val launched = billing.launchBillingFlow(activity, details)
            if (launched.responseCode != BillingClient.BillingResponseCode.OK) onPurchasesUpdated(launched, null)
        }
    }

    private fun details(productId: String): ProductDetails? = BillingStore.getSkuDetail(productId)?.productDetails

    /** True when the product's subscription has a free phase (a free trial). */
    @JvmStatic
    fun hasTrialOffer(productId: String): Boolean =
        details(productId)?.subscriptionOfferDetails?.any { offer ->
            offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
        } == true

    @JvmStatic
    fun isTrialProduct(productId: String): Boolean = hasTrialOffer(productId)

    /** The product id without the app's prefix, with dots as underscores (used in event names). */
    @JvmStatic
    fun normalizeProductId(productId: String): String =
        productId.replace("weightlossforwomen.workout.", "").replace("weightlossforwomen.", "").replace(".", "_")

    /** The price Play shows for the product, or "" while it isn't known. */
    @JvmStatic
    fun localizedPrice(productId: String): String = BillingStore.getSkuDetail(productId)?.price.orEmpty()

    @JvmStatic
    fun getSkuLabel(productId: String): String = localizedPrice(productId)

    /** The product's price formatted in its currency, or "" while it isn't known. */
    @JvmStatic
    fun formatPrice(productId: String): String = getPrice(1, productId, "")

    /** The product's price split into [parts] (e.g. per week of a month), formatted in its currency; [fallback] if unknown. */
    @JvmStatic
    fun getPrice(parts: Int, productId: String, fallback: String): String {
        val sku = BillingStore.getSkuDetail(productId) ?: return fallback
        val code = sku.priceCurrencyCode
        if (sku.priceAmountMicros <= 0L || code.isNullOrEmpty()) return fallback
        val format = NumberFormat.getCurrencyInstance()
        return try {
            format.currency = Currency.getInstance(code)
            format.format(sku.priceAmountMicros / 1_000_000.0 / parts.coerceAtLeast(1))
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }

    /** [getPrice] under the paywall view model's name. */
    @JvmStatic
    fun priceText(parts: Int, productId: String, fallback: String): String = getPrice(parts, productId, fallback)

    /** True for the app's subscriptions (month, quarter, year); false for one-time products. */
    @JvmStatic
    fun isSubscription(productId: String): Boolean = productId in SkuLists.subscriptionSkus
}
