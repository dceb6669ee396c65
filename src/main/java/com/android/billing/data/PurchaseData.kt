/*
 * Holds purchased SKUs and checks whether a given SKU is among them.
 */
package com.android.billing.data

import androidx.annotation.Keep

@Keep
data class PurchaseData(val purchaseList: List<String> = ArrayList()) {
    fun isPurchased(sku: String) = purchaseList.contains(sku)
}
