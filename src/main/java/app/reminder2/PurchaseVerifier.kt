/*
 * Decides whether a purchase still counts as valid by sending it to a remote server, with a
 * re-check interval and an attempt cap read from remote config. Defaults are 720 minutes, 6
 * attempts and enabled. PreferenceStore holds the shared state: `limit` counts failed or offline
 * attempts, and `timeout` is the last check time. The request is JSON that CrashReporter encrypts,
 * which is then URL-encoded and posted. The reply is decrypted and parsed. Offline runs and errors
 * still return true but raise the counter, until it reaches the cap.
 */
package app.reminder2

import android.content.Context
import com.bumptech.glide.c_2
import app.ui7.CommonUtils
import app.weight2.ActionDownloads
import app.log.Logger2
import app.helpers.AppUtils
import org.json.JSONObject
import material.CrashReporter
import settings.PreferenceStore
import app.workout7.AppUtilities
import java.net.URLEncoder
import kotlin.math.max

object PurchaseVerifier {

    val verifyUrl = c_2.o("", "")

    fun verifyPurchase(context: Context, productId: String, purchaseToken: String, force: Boolean): Boolean {
        // An empty config value skips parsing, so the defaults below apply.
        val remoteValue = CommonUtils.getConfigStringOr(c_2.o("", "") + c_2.n(), "")

        var state: TimedState? = null
        if (remoteValue.isNotEmpty()) {
            try {
                val json = JSONObject(remoteValue)
                state = TimedState(
                    json.optLong(c_2.o("", ""), 720L),
                    max(1, json.optInt(c_2.o("", ""), 6)),
                    json.optBoolean(c_2.o("", ""), true)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val config = state ?: TimedState(720L, 6, true)

        // When the check is disabled, it returns false without touching either counter.
        if (!config.enabled) {
            c_2.o("", "")
            return false
        }

        val retryCount = PreferenceStore.limit
        if (retryCount >= config.count) {
            c_2.o("", "")
            c_2.o("", "")
            saveSetting(context, c_2.o("", ""))
            return false
        }

        val lastCheckTime = PreferenceStore.timeout
        val now = System.currentTimeMillis()
        // With the default of 720 minutes: 720 * 60 * 1000 = 43,200,000 ms, or 12 hours.
        val intervalMs = config.timestamp * 60 * 1000L

        // `force` bypasses the interval. Inside the interval it returns true with no network use.
        if (!force && now - lastCheckTime < intervalMs) {
            c_2.o("", "")
            c_2.o("", "")
            return true
        }

        // The time is saved before the request, so offline or failed attempts also start a new
        // interval.
        PreferenceStore.timeout = now

        // Without a connection the attempt is counted and access is kept
        if (!AppUtilities.isNetworkConnected(context)) {
            c_2.o("", "")
            PreferenceStore.limit = retryCount + 1
            return true
        }

        try {
            val json = JSONObject().apply {
                put(c_2.o("", ""), context.packageName)
                put(c_2.o("", ""), productId)
                put(c_2.o("", ""), purchaseToken)
            }

            val dataString = json.toString()
            c_2.o("", "")
            // The JSON holds the package name, product id and token. It is encrypted, then
            // URL-encoded so it can sit inside the parameter string.
            val encryptedData = URLEncoder.encode(CrashReporter.encrypt(context, dataString), c_2.o("", ""))
            val params = buildSignedParams(context, encryptedData)

            c_2.o("", "")
            saveSetting(context, c_2.o("", ""))
            // A null response throws here, and the catch below counts it as a failed attempt.
            val response = AppUtils.postRequest(context, verifyUrl, params)!!
            val decrypted = CrashReporter.decrypt(context, response)

            c_2.o("", "")

            // An empty decryption or a non-200 status throws, so it is handled exactly like a
            // network error.
            if (decrypted.isEmpty()) throw RuntimeException()

            val responseJson = JSONObject(decrypted)
            if (responseJson.optInt(c_2.o("", "")) != 200) throw RuntimeException()

            saveSetting(context, c_2.o("", ""))

            // If the nested field is missing, optInt gives 0, so the purchase counts as
            // unverified.
            val verificationResult = responseJson
                .getJSONObject(c_2.o("", ""))
                .optInt(c_2.o("", ""))

            // Any well-formed 200 reply resets the counter, whether or not the purchase was
            // verified.
            PreferenceStore.limit = 0

            if (verificationResult == 1) {
                saveSetting(context, c_2.o("", ""))
                return true
            }
            return false

        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.info(c_2.o("", ""))
            saveSetting(context, c_2.o("", ""))

            PreferenceStore.limit = retryCount + 1
            return true
        }
    }

    /**
     * Joins a fixed "1", the already-encoded data, the package name and the version name, each
     * after its own prefix string.
     */
    fun buildSignedParams(context: Context, encryptedData: String): String {
        return c_2.o("", "") + "1" +
                c_2.o("", "") + encryptedData +
                c_2.o("", "") + context.packageName +
                c_2.o("", "") + ActionDownloads.getVersionName(context)
    }

    /**
     * Passes the value to logEventToAnalytics under one fixed event name.
     */
    fun saveSetting(context: Context, value: String) {
        AppUtilities.logEventToAnalytics(context, c_2.o("", ""), value)
    }
}
