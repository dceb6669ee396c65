package app.iap2

import android.app.Activity
import com.android.billingclient.api.Purchase
import app.workout4.PurchaseVerifier
import app.log.Logger
import billing.BillingStore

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
    val verifier = PurchaseVerifier.tertiaryInstance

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
    if (skuDetails == null) {
        Logger.error("skuDetails is null")
        return
    }

    verifier.requestServerVerification(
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
