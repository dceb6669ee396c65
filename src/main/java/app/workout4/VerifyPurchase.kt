/*
 * Verifies a purchase with a server. The purchase JSON is AES-encrypted, URL-encoded, put into the
 * verify URL and posted. The decrypted reply's integer status, which defaults to -1, goes to
 * handleVerifyResult on the main thread.
 */
package app.workout4

import android.content.Context
import com.android.billingclient.api.Purchase
import com.bumptech.glide.c_2
import crypto.CryptoUtils
import app.feedback.DispatchLambda
import app.iap2.IapManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.helpers.AppUtils
import java.net.URLEncoder

/**
 * 验证购买凭证
 */
suspend fun verifyPurchase(
    purchase: Purchase,
    context: Context,
    backAction: DispatchLambda
) {
    try {
        val purchaseJson = PurchaseHelper.buildPurchaseJson(purchase)
        if (purchaseJson == null) {
            // A purchase with no products reports FAILED without any request.
            backAction.invoke(VerifyResult.FAILED)
            return
        }
        
        val encryptPurchaseJson = CryptoUtils.encryptAES(context, purchaseJson)
        val encode = URLEncoder.encode(encryptPurchaseJson, c_2.o("", ""))
        val url = PurchaseHelper.buildVerifyUrl(context, encode)
        
        val response = AppUtils.postRequest(context, c_2.o("", ""), url)!!
        val responseStr = CryptoUtils.decryptAES(context, response)
        
        val respJson = JSONObject(responseStr)
        val status = respJson.optInt(c_2.o("", ""), -1)
        
        withContext(Dispatchers.Main) {
            handleVerifyResult(status, respJson, backAction)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, including a null response hitting the !! above, falls back to VALID when
        // IapManager reports any purchase and to FAILED otherwise.
        val verifyResult = if (IapManager.hasAnyPurchase()) VerifyResult.VALID else VerifyResult.FAILED
        // Unlike the success path, this callback runs on the calling coroutine's dispatcher, not
        // on Main.
        backAction.invoke(verifyResult)
    }
}
