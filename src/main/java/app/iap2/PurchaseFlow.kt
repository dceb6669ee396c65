/*
 * Reports completed Play Billing purchases. PurchaseFlow reacts to a billing result, and for
 * accepted purchases it logs analytics and AppsFlyer events, saves the product id, hands the
 * purchases to the caller and posts a JSON record of the newest matching purchase. It also starts
 * purchaseFlow on a background coroutine. That function finds the purchase for the product,
 * shortens its id and uploads a log with the product details from BillingStore, returning quietly
 * when either cannot be found.
 */
package app.iap2

import android.app.Activity
import com.android.billingclient.api.Purchase
import app.workout4.PurchaseVerifier
import app.log.Logger2 as Logger
import billing.BillingStore
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.c_2
import app.actions.ActionWrapper
import app.prefs.PreferenceStore
import app.skus.SkuLists
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.BillingManager
import toast.ErrorToast as AppUtils
import app.events.AnalyticsTracker
import app.workout7.AppUtilities
import com.android.billingclient.api.BillingResult
import org.json.JSONObject
import app.config.ConfigFlags
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Matches only the first product of each purchase, so a purchase listing sku at a later position
 * is not found; a null or empty list also ends the call.
 */
suspend fun purchaseFlow(
    activity: Activity,
    sku: String,
    purchaseToken: String,
    packageName: String,
    purchases: List<Purchase>?,
    isActive: Boolean,
    isFamilyPlan: Boolean,
) {
    val context = activity.applicationContext
    val verifier = PurchaseVerifier.instance

    // Find matching purchase
    val matchingPurchase = purchases
        ?.takeIf { it.isNotEmpty() }
        ?.let { list ->
            list.find { purchase -> purchase.products.firstOrNull() == sku }
        }

    if (matchingPurchase == null) return

    // Normalize product id
    val normalized = sku
        .replace("weightlossforwomen.workout.", "")
        .replace("weightlossforwomen.", "")
        .replace(".", "_")

    val skuDetails = BillingStore.getSkuDetail(sku)
    // With no stored details there is nothing to attach to the upload, so the error is logged and
    // nothing is uploaded.
    if (skuDetails == null) {
        Logger.error(null, "skuDetails is null")
        return
    }

    // The upload gets the shortened id: weightlossforwomen.workout.pro.yearly loses the longer
    // prefix first to give pro.yearly, then dots become underscores to give pro_yearly; stripping
    // the shorter prefix first would leave workout_pro_yearly.
    verifier.uploadIapLog(
        context,
        1,
        normalized,
        matchingPurchase,
        skuDetails.productDetails,
        isActive,
        packageName,
        purchaseToken,
        isFamilyPlan,
    )
}

/**
 * Handles the outcome of a billing flow for [productId].
 *
 * - [onSuccess] receives the purchases once they have been accepted.
 * - [onFailure] runs when the result code is 1; otherwise it is handed to the feature check.
 *
 * Pass [trackEvents]=`true` to log the AppsFlyer event a second time.
 * [source] is sent as an event attribute.
 */
class PurchaseFlow(
    private val productId: String,
    private val activity: Activity,
    private val offerId: String,
    private val promoCode: String,
    private val trackEvents: Boolean,
    private val source: String,
    private val onSuccess: (List<Purchase>?) -> Unit,
    private val onFailure: () -> Unit,
    private val onComplete: () -> Unit
) {

    /**
     * Alongside onFailure, code 1 also shows the billing_unsupported toast; no other code shows it
     * here.
     */
    fun handleResult(result: BillingResult) {
        if (result.responseCode == 1) {
            AppUtils.showErrorToastRes(activity, R.string.billing_unsupported)
            onFailure()
        } else {
            BillingManager.getInstance().checkFeatureSupport(
                activity, c_2.o("", ""), ActionWrapper(18, activity, onFailure)
            )
        }
    }

    /**
     * Records a completed purchase:
     *  1. Products outside the known lists are only stored in the preferences.
     *  2. Otherwise logs analytics, stores the product id and hands [purchases] to [onSuccess].
     *  3. Starts the background follow-up and reports the newest purchase of [productId].
     */
    fun handlePurchases(purchases: List<Purchase>?) {
        if (productId != c_2.o("", "")
            && !SkuLists.subscriptionSkus.contains(productId)
            && !SkuLists.oneTimeSkus.contains(productId)
        ) {
            PreferenceStore.putString(activity, c_2.o("", ""), productId)
            return
        }

        AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), "")
        // Which of the two events is logged depends on whether IapManager reports itself
        // initialized.
        if (IapManager.initialized) {
            AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), "")
        } else {
            AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), "")
        }
        PreferenceStore.putString(activity, c_2.o("", ""), productId)

        // hasPromoCode needs both the offer id and the promo code to match; it decides where
        // skuPrice comes from and is also passed to the background upload.
        val hasPromoCode = offerId == c_2.o("", "") &&
                promoCode == c_2.o("", "")

        val skuPrice: String = if (hasPromoCode) {
            val base = c_2.o("", "")
            val label = if (offerId == c_2.o("", "")) base + c_2.o("", "") else ""
            label.replace(c_2.o("", ""), "")
        } else {
            IapManager.getSkuLabel(productId).replace(c_2.o("", ""), "")
        }

        val iuValue = ConfigFlags.productTrackingValue(offerId, skuPrice, trackEvents)

        val eventAttrs: Map<String, Any> = mapOf(
            c_2.o("", "") to iuValue,
            c_2.o("", "") to source
        )
        AppsFlyerLib.getInstance().logEvent(activity, c_2.o("", ""), eventAttrs)
        if (trackEvents) {
            AppsFlyerLib.getInstance().logEvent(activity, c_2.o("", ""), eventAttrs)
        }

        // onSuccess runs before the background job and the JSON post, so callers get the purchases
        // even when those later steps find nothing.
        onSuccess(purchases)
        com.facebook.appevents.m_2.L(c_2.o("", ""))

        // Runs on IapManager's scope on Dispatchers.IO; handlePurchases returns without waiting
        // for the upload.
        IapManager.lazySkus.value.launch(Dispatchers.IO) {
            purchaseFlow(activity, productId, source, skuPrice, purchases, trackEvents, hasPromoCode)
        }

        // Newest purchase (by d()) whose product list contains productId.
        val matchingPurchase = purchases
            ?.filter { it.products.contains(productId) }
            ?.maxByOrNull { it.purchaseTime }

        // maxByOrNull gives null for an empty filtered list, and a null purchases list skips the
        // filter, so no event is posted in either case.
        if (matchingPurchase != null) {
            // orEmpty turns a missing order id into an empty string, so the key is still written
            // to the JSON.
            val orderId = matchingPurchase.orderId.orEmpty()
            val purchaseToken = matchingPurchase.purchaseToken
            val expiryTimeMillis = matchingPurchase.purchaseTime

            val json = JSONObject().apply {
                put(c_2.o("", ""), c_2.o("", ""))
                put(c_2.o("", ""), c_2.o("", ""))
                put(c_2.o("", ""), orderId)
                put(c_2.o("", ""), purchaseToken)
                put(c_2.o("", ""), expiryTimeMillis)
                put(c_2.o("", ""), System.currentTimeMillis())
            }
            AnalyticsTracker.postTypedEvent(c_2.o("", ""), json.toString())
        }
    }

}
