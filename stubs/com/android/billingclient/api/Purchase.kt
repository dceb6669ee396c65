// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): a purchase read from its JSON.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val packageName: String get() = json.optString("packageName")
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val purchaseToken: String get() = json.optString("purchaseToken", json.optString("token"))
    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

    /** 1 = purchased, 2 = pending (the JSON holds 0 for purchased, 4 for pending). */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    val products: List<String>
        get() {
            val arr = json.optJSONArray("productIds")
            if (arr != null) return List(arr.length()) { arr.getString(it) }
            return if (json.has("productId")) listOf(json.getString("productId")) else emptyList()
        }

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
