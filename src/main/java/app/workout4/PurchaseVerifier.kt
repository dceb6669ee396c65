/*
 * Gathers purchase, pricing, device and attribution details into a JSON payload, encrypts it and
 * posts it, and also assigns a stored user group and uploads error reports. uploadIapLog drives
 * the purchase path: buildIapServerData builds the JSON, suspending for a Firebase task and for a
 * device id fetched on the IO dispatcher. The result is encrypted and URL-encoded,
 * buildRequestParams wraps it, and the response is decrypted and logged unless configCode is 1.
 * The user group lives in the companion's userGroup field and is mirrored in
 * SessionStore.userGroupPref. syncUserGroup fills it from guide settings or detectUserGroup, while
 * refreshUserGroup only reloads it.
 */
package app.workout4

import android.content.Context
import android.os.Build
import android.util.Log
import app.ui7.CommonUtils as ConfigReader
import app.context.GuideConfig
import app.events.AnalyticsTracker
import appcontext.AppContextHolder
import app.iap2.IapManager
import app.locale.Languages
import app.log.Logger2
import app.logupload.Md5Util
import app.logupload.UploadConfig
import app.logupload.UploadDataParams
import app.helpers.AppUtils as RequestSender
import app.notify.NetworkException
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as OfferDetails
import com.android.billingclient.api.ProductDetails as PurchaseInfo
import app.settings2.AppPrefs
import app.settings2.SessionStore
import app.text.StringUtils
import app.tracking.AttributionHolder
import app.tracking.ConfigFlags
import app.ui9.AppUtils
import auth.credential.AuthUtils
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import material.CrashReporter
import org.json.JSONException
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no instance state, so the three companion instances behave the same; every method reads
 * and writes the shared companion userGroup and the SessionStore preference.
 */
class PurchaseVerifier {
    companion object {
        @JvmField
        val instance = PurchaseVerifier()

        @JvmField
        val primaryInstance = PurchaseVerifier()

        @JvmField
        val secondaryInstance = PurchaseVerifier()

        /**
         * Shared by every instance and starts at 0 until syncUserGroup or refreshUserGroup loads
         * it. The values this code assigns are 1 and 3, plus whatever other value is already
         * stored apart from 2.
         */
        @JvmField
        var userGroup: Int = 0

        @JvmStatic
        fun buildRequestParams(context: Context, num: Int, encryptedData: String): String {
            // Appends the config code, the encrypted payload and the package name, each after its
            // own fixed prefix, into one string. encryptedData is inserted as is, so the caller
            // must URL-encode it first, as uploadIapLog does.
            return StringUtils.concat(
                "", "",
                StringBuilder().append(c_2.o("", "")).append(num)
                    .append(c_2.o("", "")).append(encryptedData)
                    .append(c_2.o("", "")).append(context.packageName)
            )
        }

        @JvmStatic
        fun readPidFileLine(): String {
            var firstLine = ""
            // Reads only the first line of a file whose path is built around the current process
            // id. Any failure, such as a missing file or a null first line reaching trim, is
            // printed and leaves the result as the empty string.
            try {
                val pidFile =
                    File(c_2.o("", "") + android.os.Process.myPid() + c_2.o("", ""))
                val inputStream = FileReader(pidFile)
                val reader = BufferedReader(inputStream)
                val rawLine = reader.readLine()
                firstLine = rawLine.trim { it <= ' ' }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return firstLine
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrCreateFile(application: BaseApplication): File {
            // mkdirs is retried once when the first call did not leave a directory. Both results
            // are ignored, so a failed creation only shows up later as an IOException from
            // createNewFile.
            val directory = File(application.filesDir.absolutePath + c_2.o("", ""))
            if (!directory.exists()) {
                directory.mkdirs()
                if (!directory.isDirectory) {
                    directory.mkdirs()
                }
            }
            val file = File(StringUtils.concat("", "", StringBuilder().append(directory.absolutePath)))
            // createNewFile runs only when nothing exists at the path, so an existing entry is
            // returned unchanged.
            if (!file.exists()) {
                file.createNewFile()
            }
            return file
        }

        @JvmStatic
        fun detectUserGroup(context: Context): Int {
            // A non-empty remote config value skips the country check. Otherwise the value is
            // picked by whether the lowercase country code is in a fixed list of eight codes.
            var configValue: String = ConfigReader.getString(c_2.o("", ""), "")
            if (configValue.isEmpty()) {
                val countryCode = AppUtils.detectCountryCode(AppContextHolder.getContext())
                    .lowercase(Locale.ROOT)
                if (listOf(
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", "")
                    )
                        .contains(countryCode)
                ) {
                    configValue = c_2.o("", "")
                } else {
                    configValue = c_2.o("", "")
                }
            }

            // Only this one config value leads to the language check. A match of the lowercase
            // language against seven codes returns group 1, and every other path returns 3.
            if (configValue == c_2.o("", "")) {
                val language = Languages.currentLocale.language.lowercase(Locale.ROOT)
                if (listOf(
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", ""),
                        c_2.o("", "")
                    )
                        .contains(language)
                ) {
                    return 1
                }
            }
            return 3
        }

        @JvmStatic
        fun logMessage(msg: String) {
            // Logs at error level under a fixed tag, so the debug dumps in uploadIapLog show up
            // even with filtered logcat levels.
            Log.e(c_2.o("", ""), msg)
        }

        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun reportError(exception: Exception?, errMsg: String) {
            val label = c_2.o("", "")
            val language = Languages.currentLocale.language
            val countryCode = AppUtils.detectCountryCode(AppContextHolder.getContext())
            val userId = AuthUtils.userId
            // A null exception is replaced by a NetworkException description, and an
            // UnknownHostException yields an empty string, so offline failures upload with no
            // exception text.
            val throwableString = when {
                exception == null -> NetworkException("no exception message").toString()
                exception is UnknownHostException -> ""
                else -> exception.toString()
            }

            // The purchase state is sent as the integer 1 or 0 rather than as a Boolean.
            val hasPurchased = if (IapManager.isPurchased()) 1 else 0
            val deviceName = Build.MODEL
            val sdkInt = "android ${Build.VERSION.RELEASE}"
            val time = System.currentTimeMillis()

            val uploadDataParams = UploadDataParams(
                deviceName,
                sdkInt,
                language,
                countryCode,
                label,
                userId,
                throwableString,
                hasPurchased,
                errMsg,
                time
            )

            // Exceptions of an ignored type are not uploaded
            if (exception != null &&
                UploadConfig.ignoredExceptions.any { it.javaClass == exception.javaClass }
            ) {
                return
            }

            // When the signed-in user id is null or empty, the lazily resolved identity value is
            // used instead. copy keeps every other field of the snapshot unchanged.
            val secondUserId = if (uploadDataParams.userid.isNullOrEmpty()) {
                app.identity.userIdLazy.value as String?
            } else {
                uploadDataParams.userid
            }

            val newUploadDataParams = uploadDataParams.copy(userid = secondUserId)

            // The upload runs on GlobalScope with the IO dispatcher, so reportError returns at
            // once and the upload is not tied to any caller's lifecycle or cancellation.
            GlobalScope.launch(Dispatchers.IO) {
                UploadConfig.upload(newUploadDataParams)
            }
        }
    }

    suspend fun syncUserGroup(context: Context) {
        val appPrefs = AppPrefs
        // Users whose first version code is 1 through 77 skip the guide step. For everyone else
        // with no stored group, a guide value of 2 or more maps to 1, exactly 1 maps to 3, and 0
        // or less falls through. Example: firstVersionCode 0 with guideNum 2 stores group 1.
        if (!(appPrefs.firstVersionCode < 78 && appPrefs.firstVersionCode > 0) &&
            SessionStore.userGroupPref.first() == 0
        ) {
            val guideNum = GuideConfig.loadGuideValue(context, true)
            if (guideNum >= 1) {
                userGroup = if (guideNum >= 2) {
                    1
                } else {
                    3
                }
                SessionStore.userGroupPref.set(userGroup)
                return
            }
        }

        // If no group is stored yet, the locale-based detectUserGroup decides it and the result is
        // persisted.
        if (SessionStore.userGroupPref.first() == 0) {
            userGroup = detectUserGroup(context)
            SessionStore.userGroupPref.set(userGroup)
            return
        }
        userGroup = SessionStore.userGroupPref.first()
        // A stored 2 is rewritten to 1 both in memory and in the store, matching refreshUserGroup.
        if (userGroup == 2) {
            userGroup = 1
            SessionStore.userGroupPref.set(userGroup)
        }
    }

    /**
     * Returns null when the purchase lists no product or when any price element is missing.
     * JSONException from the puts and failures of the !! on offer details propagate to the caller.
     */
    @Throws(JSONException::class)
    suspend fun buildIapServerData(
        context: Context,
        productId: String,
        latestPurchase: Purchase,
        latestPurchaseInfo: PurchaseInfo,
        autoRenewing: Boolean,
        sku: String,
        attachedId: String,
        canCancel: Boolean
    ): String? {
        val idList = latestPurchase.products
        val currentProductId = idList.firstOrNull() ?: return null

        val priceData: Triple<String?, Long?, Long?>
        // One product type reads the single one-time offer and uses its price for both the sale
        // slot and the margin slot. Every other type walks the subscription offers.
        if (latestPurchaseInfo.productType == c_2.o("", "")) {
            val price = latestPurchaseInfo.oneTimePurchaseOfferDetails!!
            val priceInLong: Long = price.priceAmountMicros
            val currencyCode: String = price.priceCurrencyCode
            priceData = Triple(currencyCode, priceInLong, priceInLong)
        } else {
            val offerList = latestPurchaseInfo.subscriptionOfferDetails!!
            // The offer that contains the cheapest pricing phase
            var lowestOfferDetails: OfferDetails? = null
            var lowestPrice: Long? = null
            // A price replaces the current one only when strictly smaller, so the first offer wins
            // ties. Example: offer A with phases [0, 4990000] and offer B with [2990000] give a
            // lowest price of 0 and select A.
            for (offer in offerList) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    if (lowestPrice == null || phase.priceAmountMicros < lowestPrice) {
                        lowestPrice = phase.priceAmountMicros
                        lowestOfferDetails = offer
                    }
                }
            }

            var lowestCurrencyCode: String? = null
            var lowestPhasePrice: Long? = null
            var lastPaidPrice: Long? = null
            // Within the chosen offer, the second element is the minimum phase price with its
            // currency and the third is the last non-zero phase price. For offer A above that
            // gives (currency, 0, 4990000). If every phase is free, the third element stays null
            // and the method returns null.
            for (phase in lowestOfferDetails!!.pricingPhases.pricingPhaseList) {
                if (lowestPhasePrice == null || phase.priceAmountMicros < lowestPhasePrice) {
                    lowestPhasePrice = phase.priceAmountMicros
                    lowestCurrencyCode = phase.priceCurrencyCode
                }
                if (phase.priceAmountMicros != 0L) {
                    lastPaidPrice = phase.priceAmountMicros
                }
            }

            priceData = Triple(lowestCurrencyCode, lowestPhasePrice, lastPaidPrice)
        }

        // Any null element ends the method with null rather than sending partial pricing.
        val currencyCode = priceData.first ?: return null
        val promotionSalePrice = priceData.second ?: return null
        val promotionMargin = priceData.third ?: return null

        val responseObject = JSONObject()
        responseObject.put(
            c_2.o("", ""),
            latestPurchase.packageName
        )
        responseObject.put(c_2.o("", ""), currentProductId)
        responseObject.put(
            c_2.o("", ""),
            latestPurchase.purchaseToken
        )
        responseObject.put(
            c_2.o("", ""),
            currencyCode
        )
        // canCancel selects the lowest phase price, otherwise the last paid price. For one-time
        // products the two are the same value.
        responseObject.put(
            c_2.o("", ""),
            if (canCancel) promotionSalePrice else promotionMargin
        )
        responseObject.put(
            c_2.o("", ""),
            if (autoRenewing) 1 else 0
        )
        responseObject.put(c_2.o("", ""), productId)

        // Waits for the Firebase task to complete
        val firebaseInstanceId = suspendCoroutine<String?> { continuation ->
            FirebaseAnalytics.getInstance(context).a().addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result as String? else null)
            }
        }

        // A failed task resumes with null, and org.json's put with a null value removes the key,
        // so the field is simply absent.
        responseObject.put(
            c_2.o("", ""),
            firebaseInstanceId
        )
        responseObject.put(
            c_2.o("", ""),
            latestPurchase.orderId
        )

        responseObject.put(
            c_2.o("", ""),
            AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        )
        val channel = ConfigFlags.buildChannel(
            currentProductId,
            sku,
            autoRenewing
        )

        responseObject.put(c_2.o("", ""), channel)

        responseObject.put(c_2.o("", ""), sku)
        responseObject.put(
            c_2.o("", ""),
            c_2.o("", "")
        )
        responseObject.put(c_2.o("", ""), attachedId)

        responseObject.put(
            c_2.o("", ""),
            AppUtils.detectCountryCode(context)
        )

        responseObject.put(
            c_2.o("", ""),
            AnalyticsTracker.propertyValues[c_2.o("", "")] ?: ""
        )
        // The fetch runs on the IO dispatcher rather than the caller's, and the coroutine suspends
        // until it returns.
        val deviceId = withContext(Dispatchers.IO) {
            AdvertisingIdFetcher.fetch(context)
        }
        responseObject.put(
            c_2.o("", ""), deviceId
        )

        val trackerParams = AnalyticsTracker.propertyValues
        // This tracker value is added only when non-empty, unlike the earlier tracker entry, which
        // falls back to an empty string.
        if ((trackerParams[c_2.o("", "")] ?: "").length > 0) {
            responseObject.put(
                c_2.o("", ""),
                trackerParams[c_2.o("", "")] ?: ""
            )
        }

        responseObject.put(
            c_2.o("", ""),
            CrashReporter.readClientId(context)
        )

        val attributionData =
            AttributionHolder.getInstance()?.getString(c_2.o("", ""))
        // The attribution string is included only when the holder exists and has a value for the
        // key.
        if (attributionData != null) {
            responseObject.put(
                c_2.o("", ""),
                attributionData
            )
        }

        val facebookAppEvent = JSONObject()
        // The Facebook helper fills a scratch JSONObject and one string is copied out of it.
        // getString throws JSONException if that key was not filled.
        com.facebook.internal.Utility.setAppEventExtendedDeviceInfoParameters(facebookAppEvent, context)

        responseObject.put(
            c_2.o("", ""),
            facebookAppEvent.getString(c_2.o("", ""))
        )

        // Sent as 1 when Facebook's limit-event-and-data-usage setting is off, and 0 when it is
        // on.
        responseObject.put(
            c_2.o("", ""),
            if (!com.facebook.FacebookSdk.getLimitEventAndDataUsage(context)) 1 else 0
        )

        val facebookConfig = ConfigFlags.getTrackingInfo(context)
        // Added only when tracking info exists. compareTo(false) turns the negated flag into 1 or
        // 0.
        if (facebookConfig != null) {
            responseObject.put(
                c_2.o("", ""),
                (!facebookConfig.e).compareTo(false)
            )
        }

        return responseObject.toString()
    }

    suspend fun uploadIapLog(
        context: Context,
        configCode: Int,
        productId: String,
        latestPurchase: Purchase?,
        latestPurchaseInfo: PurchaseInfo,
        autoRenewing: Boolean,
        sku: String,
        order_id: String,
        canCancel: Boolean
    ) {
        // Every failure is caught as Throwable and only printed, so callers never see an error.
        // This covers a null purchase, a null payload, a null response hitting !!, and network or
        // crypto errors.
        try {
            if (latestPurchase == null) {
                throw NullPointerException("purchase is null")
            }
            val iapServerLog = buildIapServerData(
                context,
                productId,
                latestPurchase,
                latestPurchaseInfo,
                autoRenewing,
                sku,
                order_id,
                canCancel
            ) ?: throw RuntimeException("retrofit request data some value error")

            // The encrypted payload is URL-encoded before buildRequestParams splices it into the
            // request string.
            val encryptedData = URLEncoder.encode(
                CrashReporter.encrypt(context, iapServerLog),
                c_2.o("", "")
            )
            // configCode 1 suppresses both debug dumps. Any other value logs the plain payload
            // next to its encrypted form.
            if (configCode != 1) {
                Logger2.setTag("broad").log(
                    "IapServerLogUtil Iap Server Log  \n $iapServerLog \n $encryptedData"
                )
            }

            val paramsMap =
                buildRequestParams(context, configCode, encryptedData)
            // A null response fails the !! and lands in the catch below, so nothing is decrypted.
            val responseData = RequestSender.postRequest(context, c_2.o("", ""), paramsMap)!!
            val decryptResponseData = CrashReporter.decrypt(context, responseData)
            if (configCode != 1) {
                logMessage("****************************************** Iap Server Log Begin ****************************************************")
                logMessage("data: $iapServerLog")
                logMessage("encryptData: $encryptedData")
                logMessage("requestData: $paramsMap")
                logMessage("responseData: $responseData")
                logMessage("decryptResponseData: $decryptResponseData")
                logMessage("****************************************** Iap Server Log End *******************************************************")
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    suspend fun refreshUserGroup() {
        // Loads the stored group without assigning a new one, so a stored 0 stays 0. Only a stored
        // 2 is rewritten to 1 and saved.
        userGroup = SessionStore.userGroupPref.first()
        if (userGroup != 2) {
            return
        }
        userGroup = 1
        SessionStore.userGroupPref.set(userGroup)
    }
}
