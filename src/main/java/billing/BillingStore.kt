/*
 * Keeps purchase records in the "iap_sp" shared preferences and product details in an in-memory
 * map keyed by product id. The purchased ids are stored as a JSON object whose "purchaseList"
 * array holds them. recordPurchase reads that list, appends a new id and writes it back through
 * savePurchaseData. The Context for the preferences comes lazily from ContextProvider on first
 * use.
 */
package billing

import android.content.SharedPreferences
import com.android.billing.data.PurchaseData
import com.android.billing.data.SkuDetail
import org.json.JSONArray
import org.json.JSONObject
import com.android.billingclient.api.ProductDetails as l_2
import pricing.ConfigFlags
import java.util.concurrent.ConcurrentHashMap

object BillingStore {
    /**
     * ContextProvider is a function returning a Context, so it serves directly as the lazy
     * initializer.
     */
    val contextLazy = lazy(ContextProvider)
    val skuDetails = ConcurrentHashMap<String, SkuDetail>()

    fun getPurchaseData(): PurchaseData {
        val raw = getPrefs().getString("purchase_data", "")
        // A missing or empty stored value gives a default PurchaseData(), and so does any parse
        // failure below.
        if (raw.isNullOrEmpty()) return PurchaseData()
        return try {
            val json = JSONObject(raw)
            val arr = json.getJSONArray("purchaseList")
            val list = mutableListOf<String>()
            for (i in 0 until arr.length()) {
                list.add(arr.getString(i))
            }
            PurchaseData(list)
        } catch (e: Exception) {
            e.printStackTrace()
            PurchaseData()
        }
    }

    fun getSkuDetail(sku: String): SkuDetail? {
        return skuDetails.get(sku)
    }

    fun recordPurchase(
        purchaseTime: Long,
        sku: String,
        token: String,
        orderId: String
    ) {
        val purchaseList = getPurchaseData().purchaseList.toMutableList()
        // An id already in the list ends the call with nothing written, not even the purchase
        // time.
        if (purchaseList.contains(sku)) return
        purchaseList.add(sku)
        savePurchaseData(PurchaseData(purchaseList))
        // The product id, token and order id are stored only when a token is given. With an empty
        // token, the previously stored values stay.
        if (token.isNotEmpty()) {
            getPrefs().edit().putString("purchase_product_id", sku).apply()
            getPrefs().edit().putString("purchase_token", token).apply()
            getPrefs().edit().putString("purchase_order_id", orderId).apply()
        }
        getPrefs().edit().putLong("last_purchase_time", purchaseTime).apply()
    }

    fun savePurchaseData(value: PurchaseData) {
        try {
            val purchaseList = value.purchaseList
            // An empty list resets every stored purchase field, including the time written by
            // recordPurchase.
            if (purchaseList.isEmpty()) {
                getPrefs().edit().putString("purchase_data", "").apply()
                getPrefs().edit().putLong("last_purchase_time", 0).apply()
                getPrefs().edit().putString("purchase_product_id", "").apply()
                getPrefs().edit().putString("purchase_token", "").apply()
                getPrefs().edit().putString("purchase_order_id", "").apply()
            } else {
                val json = JSONObject()
                val arr = JSONArray()
                for (purchase in purchaseList) {
                    arr.put(purchase)
                }
                json.put("purchaseList", arr)
                getPrefs().edit().putString("purchase_data", json.toString()).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPrefs(): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE.
        return contextLazy.value.getSharedPreferences("iap_sp", 0)
    }

    /**
     * A product id seen again replaces the earlier entry. Because the map is a ConcurrentHashMap,
     * other threads may read it while this runs.
     */
    fun cacheSkuDetails(skuDetailsList: ArrayList<l_2>) {
        for (skuDetail in skuDetailsList) {
            val productId = skuDetail.productId
            val subSkuDetail = SkuDetail(
                productId,
                skuDetail.productType,
                ConfigFlags.formattedPrice(skuDetail),
                ConfigFlags.priceAmountMicros(skuDetail),
                ConfigFlags.priceCurrencyCode(skuDetail),
                skuDetail.title,
                skuDetail.description,
                skuDetail
            )
            skuDetails.put(skuDetail.productId, subSkuDetail)
        }
    }
}
