/*
 * Builds the two strings used to verify a billing purchase. One is a JSON object with the
 * purchase's package name, first product and token. The other is a URL string that joins constant
 * segments with that JSON text, the app's package name and its build ID.
 */
package app.workout4

import android.content.Context
import appinfo.AppInfo
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import org.json.JSONObject
import app.helpers.AppUtils

object PurchaseHelper {
    val lazyApi = lazy { AppUtils.api }
    /**
     * 构建商品购买 JSON
     */
    fun buildPurchaseJson(purchase: Purchase): String? {
        // Only the first product of a purchase is sent, and a purchase with no products gives null
        // instead of JSON.
        val row = purchase.products.firstOrNull() ?: return null
        
        return JSONObject().apply {
            put(c_2.o("", ""), purchase.packageName)
            put(c_2.o("", ""), row)
            put(c_2.o("", ""), purchase.purchaseToken)
        }.toString()
    }
    
    /**
     * 构建验证 URL
     */
    fun buildVerifyUrl(context: Context, purchaseJson: String): String {
        return buildString {
            append(c_2.o("", ""))
            append("1")
            append(c_2.o("", ""))
            append(purchaseJson)
            append(c_2.o("", ""))
            append(context.packageName)
            append(c_2.o("", ""))
            append(AppInfo.buildId(context))
        }
    }
}
