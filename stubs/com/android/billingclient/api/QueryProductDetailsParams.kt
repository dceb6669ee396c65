// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): which products to list.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            /**
             * An unset id or type stays empty here, whereas Play Billing's build throws when
             * either is missing.
             */
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { products = productList }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
