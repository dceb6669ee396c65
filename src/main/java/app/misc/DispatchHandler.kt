/*
 * Adapts one object to many callback interfaces. The kind passed to the constructor and the target
 * object decide which callbacks apply. Each callback casts target to the type it needs and
 * forwards to it, so a mismatched target fails with a cast exception. Secondary constructors fix
 * kind and target together, such as an 8-byte buffer for digest updates or a spring spec for
 * animation. writeResponse and onDismiss branch on kind. The DASH manifest load callbacks report
 * to the source's event dispatcher, then update the source's manifest, period offset, retry count
 * and clock state.
 */
package app.misc

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.widget.EditText
import android.widget.Toast

import com.android.billing.data.PurchaseData
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.meta.ads.internal.BaseCEAdRewarded

import actions.ActionWrapper
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import animation.SpecProvider
import androidx.compose.animation.core.FloatSpringSpec as SpringSpec
import auth.ConfigFetchException
import app.billing.BillingCallback
import billing.BillingHelper
import billing.BillingStore
import billing.ConsumeCallback
import billingapi.BillingResponse
import billingapi.QueryPurchasesListener
import binding.FlutterBinding
import app.messaging.ResponseWriter
import androidx.media3.decoder.CryptoConfig as ConfigData
import core.EventCallback
import app.debug.CredentialManagerHelper
import app.debug.CredentialProviderFactory
import app.debug.PurchaseLambda
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException as BlockedRequestException
import androidx.media3.datasource.DataSourceException as DataSourceError
import dialogs.DismissListener
import com.bumptech.glide.load.Option.CacheKeyUpdater as DigestUpdater
import download.DownloadDialogListener
import app.music.dialog.MusicDownloadDialog
import editor.input.IndexedRunnable
import app.zallavio.support.TaggedHolder
import app.dispatch3.TaggedDispatcher
import app.reminder2.LifecycleListener
import listeners.PurchaseListener
import loadinfo.LoadInfo
import localization.ListTileHandler
import manifest.DownloadStatus
import androidx.media3.common.C as MediaConstants
import androidx.media3.common.ParserException
import offsets.OffsetMapper
import output.ReplyOutput
import prefs.PrefsUtils
import prepare.PrepareListener
import provider.ContextHolder
import provider.InstanceProvider
import purchases.PurchaseCallback
import release.ReleaseListener
import results.ResultListener
import retry.RetryAction
import screens.ConfirmFragment
import screens.DetailsFragment
import screens.OptionsFragment
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException as SessionError
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as SessionEventDispatcher
import source.IsoDateParser
import crashlytics.ShapeSettingsHolder
import dash.ManifestSource
import app.multi.MultiHandler
import text.InsertionPoints
import tracking.EventLogger
import app.workout7.AppUtilities
import app.loader.LoadCallback
import upstream.LoadPolicies
import app.loader.Loadable
import upstream.LoaderFailure
import app.loader.ParsingLoadable
import app.log.Logger2
import androidx.media3.common.util.Util as TimeUtils
import text.ArrayUtils
import utils.ListUtils

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale
import java.util.Objects
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

/**
 * kind is read only by writeResponse (2 or 3) and onDismiss (6 versus anything else); every other
 * callback ignores it and relies on target alone.
 */
class DispatchHandler(@JvmField val kind: Int) : EventCallback, OnUserEarnedRewardListener, ResponseWriter,
    PurchaseCallback, DigestUpdater<Any>, InstanceProvider, DismissListener, ResultListener, PrepareListener,
    DownloadDialogListener, ReleaseListener, Continuation<Any?, Any?>, QueryPurchasesListener,
    LoadCallback, OffsetMapper, LifecycleListener, PurchaseListener,
    SpecProvider {

    /**
     * Set by the constructors and cast to a different type by each callback; the kind 3 put path
     * stores its bytes in a MultiHandler's own target, not here.
     */
    @JvmField
    var target: Any? = null
    constructor(x: Any?, kind: Int) : this(kind) {
        target = x
    }
    /**
     * Kind 0 gets an 8-byte buffer, exactly one Long, which update reuses on every call.
     */
    constructor() : this(0) {
        target = ByteBuffer.allocate(8)
    }
    constructor(x: EditText) : this(24) {
        target = TaggedDispatcher(x)
    }
    /**
     * The spring is built from the two given parameters plus 0.01 as its third argument;
     * get(index) hands back this same object.
     */
    constructor(x: Float, y: Float) : this(29) {
        target = SpringSpec(x, y, 0.01f)
    }
    /**
     * Continuation over a task whose result is a RecaptchaTasksClient; on success it runs the
     * action held in target and returns that new task.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
        } else {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            // A config-fetch failure is logged at INFO level and turned into a successful task so
            // the chain continues; any other exception becomes a failed task carrying it.
            if (exception is ConfigFetchException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i(
                        "RecaptchaHandler",
                        "Ignoring error related to fetching recaptcha config - " + exception.message
                    )
                }
                Tasks.forResult("")
            } else {
                Tasks.forException<Any>(exception!!)
            }
        }
    }
    /**
     * Forwards to the wrapped listener only when one is set, so a null listener makes these
     * callbacks no-ops.
     */
    override fun onActivate() {
        val listener = (target as ActionWrapper).listener as ReleaseListener?
        listener?.onActivate()
    }
    override fun onRelease() {
        val listener = (target as ActionWrapper).listener as ReleaseListener?
        listener?.onRelease()
    }
    /**
     * Maps an index across inserted characters: below start unchanged, in [start, middle) plus 1,
     * in [middle, end] plus 2, past end clamped to end + 2. With start 3, middle 5, end 7: 2→2,
     * 4→5, 6→8, 9→9.
     */
    override fun nextIndex(x: Int): Int {
        val obj = target as InsertionPoints
        return if (x >= obj.start) {
            if (x < obj.middle) {
                x + 1
            } else {
                val end = obj.end
                if (x <= end) x + 2 else end + 2
            }
        } else {
            x
        }
    }

    /**
     * Reverse of nextIndex with bounds shifted by one: 2→2, 4→3, 6→4, 9→7 for start 3, middle 5,
     * end 7; anything past end + 1 returns end.
     */
    override fun previousIndex(x: Int): Int {
        val obj = target as InsertionPoints
        var index = x
        if (x > obj.start - 1) {
            index = if (x <= obj.middle - 1) {
                x - 1
            } else {
                val end = obj.end
                if (x <= end + 1) x - 2 else end
            }
        }
        return index
    }
    /**
     * Builds a formatted message from the activity's current UI state and shows it on that
     * activity; onReload repeats exactly the same steps.
     */
    override fun onPrepare() {
        val context = target as IAPActivityV2
        val str = com.bumptech.glide.c_2.o("", "")
        val first: String
        val second: String
        if (context.viewModel().uiStateFlow.value.isLimitedTime) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        val args = arrayOf(com.bumptech.glide.c_2.o(first, second))
        AppUtilities.showMessage(context, str, ArrayUtils.format(com.bumptech.glide.c_2.o("", ""), 62, args))
    }
    override fun onReload() {
        val context = target as IAPActivityV2
        val str = com.bumptech.glide.c_2.o("", "")
        val first: String
        val second: String
        if (context.viewModel().uiStateFlow.value.isLimitedTime) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        val args = arrayOf(com.bumptech.glide.c_2.o(first, second))
        AppUtilities.showMessage(context, str, ArrayUtils.format(com.bumptech.glide.c_2.o("", ""), 62, args))
    }
    override fun cancel() {
        (target as MusicDownloadDialog).dismiss()
    }
    /**
     * Answers platform-channel calls: kind 2 serves localized strings, kind 3 a get/put byte
     * store, and other kinds send no reply at all.
     */
    @Throws(IOException::class)
    override fun writeResponse(kAwarenessFence: IndexedRunnable, kFlutterActionContext: FlutterBinding) {
        when (kind) {
            2 -> {
                val obj = target as FlutterBinding
                // With no handler on the binding, the call gets no reply of any kind.
                val localeManager = obj.handler as DispatchHandler?
                if (localeManager != null) {
                    val kPigeonMessageChannel = kAwarenessFence.method as String
                    // Only Localization.getStringResource is served; locale is optional, and a
                    // missing key becomes an error reply instead of an exception.
                    if (kPigeonMessageChannel != "Localization.getStringResource") {
                        (kFlutterActionContext.output as ReplyOutput).send(null)
                    } else {
                        val arguments = kAwarenessFence.arguments as JSONObject
                        try {
                            val key = arguments.getString("key")
                            val locale = if (arguments.has("locale")) arguments.getString("locale") else null
                            kFlutterActionContext.reply(localeManager.getLocalizedString(key, locale))
                        } catch (xVar: JSONException) {
                            kFlutterActionContext.replyError("error", xVar.message, null)
                        }
                    }
                }
            }

            // get returns the bytes last stored by put, possibly null, always with enabled set to
            // true; put overwrites them and replies null.
            3 -> {
                val kPigeonMessageChannel2 = kAwarenessFence.method as String
                val obj4 = target as MultiHandler
                if (kPigeonMessageChannel2 != "get") {
                    if (kPigeonMessageChannel2 != "put") {
                        (kFlutterActionContext.output as ReplyOutput).send(null)
                    } else {
                        obj4.target = kAwarenessFence.arguments as ByteArray?
                        kFlutterActionContext.reply(null)
                    }
                } else {
                    val data = obj4.target as ByteArray?
                    val map = HashMap<String, Any?>()
                    map["enabled"] = java.lang.Boolean.TRUE
                    map["data"] = data
                    kFlutterActionContext.reply(map)
                }
            }

            else -> {}
        }
    }
    fun getConfig(): ConfigData? {
        return null
    }
    override fun onConfirm() {
        (target as ConfirmFragment).onConfirmed()
    }

    /**
     * Kind 6 belongs to OptionsFragment; any other kind assumes DetailsFragment.
     */
    override fun onDismiss() {
        when (kind) {
            6 -> (target as OptionsFragment).setDialogShowing(false)
            else -> (target as DetailsFragment).setDialogShowing(false)
        }
    }

    /**
     * Passes the reward on to the ad wrapper's listener, read through its accessor, only when one
     * is set.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val rewarded = target as BaseCEAdRewarded
        if (BaseCEAdRewarded.`access$100`(rewarded) != null) {
            BaseCEAdRewarded.`access$100`(rewarded).onUserEarnedReward(rewardItem)
        }
    }

    fun attach(dispatcher: SessionEventDispatcher?) {}
    fun detach(dispatcher: SessionEventDispatcher?) {}
    override fun onError(message: String?) {}
    override fun onInfo(message: String?) {}
    fun requiresSecure(name: String?): Boolean {
        return false
    }
    /**
     * Feeds the key bytes, then the Long as 8 big-endian bytes, into the digest. The buffer is
     * shared across calls, so it is locked to keep put and read together. Position is reset
     * because putLong advances it, and a second put at position 8 would overflow.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {
        val longValue = value as Long
        messageDigest.update(keyBytes)
        val byteBuffer: ByteBuffer = target as ByteBuffer
        synchronized(byteBuffer) {
            byteBuffer.position(0)
            messageDigest.update(byteBuffer.putLong(longValue).array())
        }
    }
    /**
     * Fixed answers: nil UUID, no config, state 1, no secure requirement; getSessionError returns
     * target as the error.
     */
    fun getUuid(): UUID? {
        return MediaConstants.UUID_NIL
    }
    fun getSessionError(): SessionError? {
        return target as SessionError?
    }
    fun getStateCode(): Int {
        return 1
    }
    /**
     * Showing the download dialog starts the download at once; cancel dismisses the same dialog.
     */
    override fun onDialogShown() {
        (target as MusicDownloadDialog).startDownload()
    }

    /**
     * Response code 0 is the billing OK code. On success the queried purchases are appended to the
     * holder's list, and the whole list goes to the listener and, item by item, to the helper.
     * Repeated queries on one holder therefore include earlier items again.
     */
    override fun onPurchasesQueried(billingResult: BillingResponse?, list: List<*>) {
        val obj = target as TaggedHolder
        if (billingResult != null && billingResult.code == 0) {
            (obj.primary as ArrayList<Any?>).addAll(list)
            val obj3 = obj.tertiary as BillingCallback
            BillingHelper.log(obj3.context, "queryPurchase OK")
            val listener = obj3.listener as PurchaseListener
            val purchases = obj.primary as ArrayList<Purchase>
            listener.onItemsReceived(purchases)
            for (purchase in purchases) {
                obj3.helper.handlePurchase(obj3.context, purchase)
            }
            // The flag is checked before the loop and written after it, so mapping events go out
            // for every purchase once per preference store and later queries skip them.
            if (purchases.size > 0 && !PrefsUtils.getPreferences(obj3.context).contains("has_send_billing_mapping_event")) {
                for (purchase in purchases) {
                    BillingHelper.sendMappingEvent(obj3.context, purchase)
                }
                PrefsUtils.getPreferences(obj3.context).edit().putBoolean("has_send_billing_mapping_event", true).apply()
            }
        } else {
            // A null result and a non-zero code both produce an error string, which is logged and
            // passed to the listener's onError.
            val format = if (billingResult == null) {
                "queryPurchase error:billingResult == null"
            } else {
                "queryPurchase error:" + billingResult.code + " # " + BillingHelper.describe(billingResult.code)
            }
            val callback = obj.tertiary as BillingCallback
            BillingHelper.log(callback.context, format)
            ((obj.tertiary as BillingCallback).listener as PurchaseListener).onError(format)
        }
    }
    /**
     * Provider that returns the context's package name; a null name throws with the message used
     * for non-nullable provides methods.
     */
    override fun get(): Any {
        val obj = target as ContextHolder
        val packageName = (obj.context as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun onItemsReceived(list: ArrayList<*>) {
        (target as PurchaseLambda).invoke(list)
    }

    /**
     * On OK, logs and removes one SKU from the stored purchase list, saving only when it was
     * present. On failure, logs the code and shows a toast with duration 0 through the helper's
     * context.
     */
    fun onConsumeResponse(billingResult: BillingResponse?) {
        val obj = target as ConsumeCallback
        if (billingResult != null && billingResult.code == 0) {
            BillingHelper.log(obj.context, "consume OK")
            EventLogger.log(com.bumptech.glide.c_2.o("", ""))
            val sku = com.bumptech.glide.c_2.o("", "")
            val list = ListUtils.toArrayList(BillingStore.getPurchaseData().purchaseList as Collection<*>)
            if (list.contains(sku)) {
                list.remove(sku)
                BillingStore.savePurchaseData(PurchaseData(list as List<String>))
            }
        } else {
            val format2 = if (billingResult == null) {
                "consume error:billingResult == null"
            } else {
                "consume error:" + billingResult.code + " # " + BillingHelper.describe(billingResult.code)
            }
            BillingHelper.log(obj.context, format2)
            val host = obj.toastHost as CredentialManagerHelper
            val text = com.bumptech.glide.c_2.o("", "")
            val toast = Toast.makeText(host.context, text, 0)
            toast.show()
        }
    }

    /**
     * Cancellation is delegated to the source's own handler; no load event is reported here.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, promise: Boolean) {
        (target as ManifestSource).handleCanceled(loadable as ParsingLoadable)
    }

    /**
     * Parser, file-not-found, cleartext-blocked and LoaderFailure errors are never retried.
     * Otherwise the cause chain is walked, and reason 2008 anywhere in it stops retrying. If the
     * chain ends without it, the delay is min((errorCount − 1) × 1000, 5000) ms: count 1 gives 0,
     * 3 gives 2000, 7 gives 5000.
     */
    override fun onLoadError(loadable: Loadable, error: IOException, errorCount: Int): RetryAction {
        var kMessageCodec: Throwable? = error
        val parsingLoadable = loadable as ParsingLoadable
        val source = target as ManifestSource
        val loadInfo = LoadInfo()
        // The sentinel -9223372036854775807 means no delay was chosen and maps to NO_RETRY below.
        var retryDelayMs = -9223372036854775807L
        if (error !is ParserException
            && error !is FileNotFoundException
            && error !is BlockedRequestException
            && error !is LoaderFailure
        ) {
            while (true) {
                if (kMessageCodec == null) {
                    retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
                    break
                }
                // reason 2008 is never retried
                if (kMessageCodec is DataSourceError && kMessageCodec.reason == 2008) {
                    break
                }
                kMessageCodec = kMessageCodec.cause
            }
        }
        val loadErrorAction =
            if (retryDelayMs == -9223372036854775807L) LoadPolicies.NO_RETRY else RetryAction(retryDelayMs, 0, false)
        val actionType = loadErrorAction.type
        // wontRetry is true for any action type other than 0 or 1 and is reported with the error.
        val wontRetry = !(actionType == 0 || actionType == 1)
        source.eventDispatcher.loadError(
            loadInfo, parsingLoadable.type, -1, null, 0, null,
            -9223372036854775807L, -9223372036854775807L, error, wontRetry
        )
        return loadErrorAction
    }

    /**
     * Only the first attempt records the data spec in LoadInfo; retries report an empty LoadInfo
     * plus the retry count.
     */
    override fun onLoadStart(loadable: Loadable, elapsedRealtimeMs: Long, retryCount: Int) {
        val parsingLoadable = loadable as ParsingLoadable
        val source = target as ManifestSource
        val loadInfo: LoadInfo
        if (retryCount == 0) {
            loadInfo = LoadInfo(parsingLoadable.dataSpec)
        } else {
            loadInfo = LoadInfo()
        }
        val type = parsingLoadable.type
        source.eventDispatcher.loadStarted(
            loadInfo,
            type,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            retryCount
        )
    }

    /**
     * Reports completion, then validates the new manifest and merges it into the source.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as ParsingLoadable
        val source = target as ManifestSource
        val loadInfo = LoadInfo()
        source.eventDispatcher.loadCompleted(
            loadInfo,
            parsingLoadable.type,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        val promise = parsingLoadable.result as DownloadStatus
        val previous = source.manifest
        val oldPeriodCount: Int = if (previous == null) 0 else previous.periods.size
        // Counts the old manifest's leading periods that start before the new first period. With
        // old starts 0, 10 and 20 and a new first start of 15, removedCount is 2, and it is later
        // added to periodIdOffset.
        val kFileDownloadManagerPendingDownload: Long = promise.getPeriod(0).startMs
        var removedCount = 0
        while (removedCount < oldPeriodCount && source.manifest.getPeriod(removedCount).startMs < kFileDownloadManagerPendingDownload) {
            removedCount++
        }
        if (promise.dynamic) {
            var inSync = false
            // A dynamic manifest is out of sync when it has fewer periods than the old ones still
            // kept. It is stale when publishTime × 1000 is not after staleManifestTime. Both cases
            // go to the retry logic below.
            if (oldPeriodCount - removedCount > promise.periods.size) {
                Logger2.warn("DashMediaSource", "Loaded out of sync manifest")
            } else {
                val expiredTime = source.staleManifestTime
                if (expiredTime == -9223372036854775807L || promise.publishTime * 1000L > expiredTime) {
                    source.loadErrorCount = 0
                    inSync = true
                } else {
                    Logger2.warn(
                        "DashMediaSource",
                        "Loaded stale dynamic manifest: " + promise.publishTime + ", " + source.staleManifestTime
                    )
                }
            }
            if (!inSync) {
                // Post-increment: the old count is checked against the policy maximum and the
                // delay uses the new count, so the first retry waits 0 ms, the third 2000, capped
                // at 5000. When retries run out, a fatal error is stored and the manifest is not
                // applied.
                if (source.loadErrorCount++ < source.errorPolicy.maxRetries(parsingLoadable.type)) {
                    val delayMs = Math.min((source.loadErrorCount - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, delayMs)
                    return
                }
                source.fatalError = ManifestError(0)
                return
            }
        }
        source.manifest = promise
        val wasDynamic = source.dynamic
        // dynamic stays true only when both the previous state and the new manifest are dynamic.
        source.dynamic = promise.dynamic and wasDynamic
        // Start time is derived from completion: elapsed 10000 with duration 300 gives 9700.
        source.loadStartMs = elapsedRealtimeMs - loadDurationMs
        source.loadCompleteMs = elapsedRealtimeMs
        source.periodIdOffset += removedCount
        // Under the source lock, the manifest URI is replaced by the manifest's location, else the
        // last opened URI, only when this load used the current URI object (identity check).
        synchronized(source.lock) {
            if (parsingLoadable.dataSpec.uri === source.manifestUri) {
                val location: Uri? = source.manifest.location
                source.manifestUri = location ?: parsingLoadable.statsDataSource.lastOpenedUri
            }
        }
        val current = source.manifest
        // Clock sync runs only for a dynamic manifest whose time offset still holds the sentinel;
        // otherwise the manifest is processed at once.
        if (current.dynamic && source.timeOffsetMs == -9223372036854775807L) {
            val utcTimingElement2 = current.utcTiming
            if (utcTimingElement2 != null) {
                val obj6 = utcTimingElement2.scheme
                // Direct schemes parse the value here, and the offset is that time minus
                // loadCompleteMs. http-iso and http-xsdate resolve with their own parser. ntp, or
                // a missing timing element, falls back to syncTime. Any other scheme is a timing
                // error.
                if (!Objects.equals(obj6, "urn:mpeg:dash:utc:direct:2014")
                    && !Objects.equals(obj6, "urn:mpeg:dash:utc:direct:2012")
                ) {
                    if (!Objects.equals(obj6, "urn:mpeg:dash:utc:http-iso:2014")
                        && !Objects.equals(obj6, "urn:mpeg:dash:utc:http-iso:2012")
                    ) {
                        if (!Objects.equals(obj6, "urn:mpeg:dash:utc:http-xsdate:2014")
                            && !Objects.equals(obj6, "urn:mpeg:dash:utc:http-xsdate:2012")
                        ) {
                            if (!Objects.equals(obj6, "urn:mpeg:dash:utc:ntp:2014")
                                && !Objects.equals(obj6, "urn:mpeg:dash:utc:ntp:2012")
                            ) {
                                source.handleTimingError(IOException("Unsupported UTC timing scheme"))
                            } else {
                                source.syncTime()
                            }
                        } else {
                            source.resolveTiming(utcTimingElement2, ShapeSettingsHolder(0))
                        }
                    } else {
                        source.resolveTiming(utcTimingElement2, IsoDateParser())
                    }
                } else {
                    try {
                        // A parse failure of the direct value goes to the timing error handler
                        // instead of propagating.
                        source.timeOffsetMs = TimeUtils.parseXsDateTime(utcTimingElement2.value) - source.loadCompleteMs
                        source.processManifest(true)
                    } catch (parseError: ParserException) {
                        source.handleTimingError(parseError)
                    }
                }
            } else {
                source.syncTime()
            }
        } else {
            source.processManifest(true)
        }
    }

    /**
     * Resolves a string resource by name, optionally through a context configured for a locale
     * tag. After '_' becomes '-', 'zh_Hant_TW' gives language zh, four-letter part Hant and region
     * TW. 'en-US' gives en and US. A region part that is not 2–3 characters leaves the region
     * empty.
     */
    fun getLocalizedString(iniciar: String?, languageCode: String?): String? {
        val handler = target as ListTileHandler
        var applicationContext4: Context = handler.context
        val applicationContext3: Context = handler.context
        if (languageCode != null) {
            val parts = languageCode.replace('_', '-').split("-")
            val language = parts[0]
            var script = ""
            var regionIndex = 1
            if (parts.size > 1 && parts[1].length == 4) {
                script = parts[1]
                regionIndex = 2
            }
            val region = if (parts.size > regionIndex && parts[regionIndex].length >= 2 && parts[regionIndex].length <= 3) {
                parts[regionIndex]
            } else {
                ""
            }
            val locale = Locale(language, region, script)
            val configuration = Configuration(applicationContext3.resources.configuration)
            configuration.setLocale(locale)
            applicationContext4 = applicationContext3.createConfigurationContext(configuration)
        }
        // The package name always comes from the unmodified context; identifier 0 means no such
        // string and yields null.
        val packageName = applicationContext3.packageName
        val identifier = applicationContext4.resources.getIdentifier(iniciar, "string", packageName)
        return if (identifier != 0) {
            applicationContext4.resources.getString(identifier)
        } else {
            null
        }
    }

    override fun obtain(): Any? {
        return (target as CredentialProviderFactory).context
    }

    /**
     * The index is ignored; every call returns the spring spec built by the two-float constructor.
     */
    override fun get(index: Int): FloatSpec {
        return target as SpringSpec
    }
}
