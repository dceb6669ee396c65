package pricing

import com.android.billingclient.api.ProductDetails

/** Price fields of a Play product: the one-time offer, or the last (regular) phase of a subscription's first offer. */
object ConfigFlags {
    private fun phase(details: ProductDetails): ProductDetails.PricingPhase? =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()

    @JvmStatic
    fun formattedPrice(details: ProductDetails): String =
        details.oneTimePurchaseOfferDetails?.formattedPrice ?: phase(details)?.formattedPrice ?: ""

    @JvmStatic
    fun priceAmountMicros(details: ProductDetails): Long =
        details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: phase(details)?.priceAmountMicros ?: 0L

    @JvmStatic
    fun priceCurrencyCode(details: ProductDetails): String =
        details.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: phase(details)?.priceCurrencyCode ?: ""
}
