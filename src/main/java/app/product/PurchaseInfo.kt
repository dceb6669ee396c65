package app.product

import com.android.billingclient.api.ProductDetails

/** What Play's product details say of a product's price. */
object PurchaseInfo {

    /** The full (last) price phase of the product's first subscription offer, or its one-time price. */
    private fun fullPrice(details: ProductDetails): ProductDetails.PricingPhase? =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()

    /** The product's price in micros (1/1,000,000 of the currency unit); 0 while none is listed. */
    @JvmStatic
    fun priceMicros(details: ProductDetails): Long =
        fullPrice(details)?.priceAmountMicros ?: details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L

    /** The ISO code of the price's currency; "" while none is listed. */
    @JvmStatic
    fun currencyCode(details: ProductDetails): String =
        fullPrice(details)?.priceCurrencyCode ?: details.oneTimePurchaseOfferDetails?.priceCurrencyCode.orEmpty()
}
