// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): the purchases query of one product type.
package com.android.billingclient.api

class QueryPurchasesParams(val productType: String) {
    class Builder {
        var productType: String = BillingClient.ProductType.INAPP

        fun setProductType(type: String) = apply { productType = type }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
