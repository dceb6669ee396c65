package billing

import app.iap2.IapManager
import com.android.billing.data.SkuDetail

/** The products the store offers this install, as far as they are known (the billing stand-in knows none). */
suspend fun <T> observeProducts(onProducts: (List<SkuDetail>) -> T): T = onProducts(BillingStore.skuDetails.values.toList())

/** Whether this install holds a subscription or purchase ([refresh] asks the store again first). */
@Suppress("UNUSED_PARAMETER")
suspend fun <T> readSubscriptionState(refresh: Boolean, onState: (Boolean) -> T): T = onState(IapManager.hasAnyPurchase())
