/*
 * Combines many unrelated callback roles in one class. Each constructor fixes `kind` and puts that
 * role's two state objects into `first` and `second`. The roles cover billing verification and
 * purchase updates, span styling, unzip progress logging, reminder permission results, consent and
 * install-referrer callbacks, codec creation, event message encoding, crash-report task chaining,
 * notification channel setup and display, and a depth-sorted node set. Most methods cast `first`
 * and `second` to the types their role expects, so calling a method on an instance built for
 * another role throws ClassCastException. Only onPermissionResult, then and toString branch on
 * `kind`. The companion's dispatchNodeTree reads no instance state and walks a layout node tree
 * recursively.
 */
package app.dispatch3

import adloader.SessionReset
import analytics.EventReceiver
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.widget.EditText
import app.base.BaseActivity
import app.billing.BillingManager
import app.dispatch.ConsentSdkCallback
import app.iap2.PurchaseFlow
import app.logupload.ReferenceCleaner
import app.messaging.ResultCallback
import app.music.MusicSettings
import app.referrer.ReferrerEndJob
import app.reminder.ui.EnableReminderForBaseJob
import app.reminder.ui.EnableReminderJob
import app.reminder.PermissionHelper
import app.reminder.PermissionResultListener
import app.reminder.ui.ReminderSettings
import app.support.helpers.CommonUtils
import app.ui4.DelegateHolder
import app.logging.AppLogger
import app.unzip.UnzipListener
import app.workout4.EventLogger
import app.workout4.PurchaseHelper
import app.workout4.VerifyResult
import app.workout4.VerifyPurchaseJob
import appcontext.AppContextHolder
import codec.CodecCallback
import codec.CodecInfo
import codec.CodecWrapperDelegate
import codec.HandlerHolder
import codecsetup.MediaCodecInfoHolder
import kotlin.collections.firstOrNull
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import consent.ConsentManager
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
import crashreports.ReferenceKeeper
import crashreports.ReportSender
import edittext.EditableFactoryHolder
import edittext.TextWatcherAdapter
import app.feedback.DispatchLambda
import androidx.media3.extractor.metadata.emsg.EventMessage as RequestData
import future.ReminderViewModelHolder
import holders.ListenerHolderImpl
import iapdata.PendingPurchase
import app.skus.SkuLists
import com.bumptech.glide.util.MultiClassKey as ClassTripleKey
import kotlinx.coroutines.Dispatchers as BackgroundDispatchers
import launching.Launcher
import kotlinx.coroutines.CoroutineScope
import layoutpolicy.LayoutPolicy
import modifier.ChainNode
import notifcompat.NotificationAction
import notifcompat.NotificationBuilder
import notifcompat.NotificationStyle
import notifications.ChannelCompat
import notifications.NotificationHelperConfig
import androidx.work.Operation.State as AppUtilItem
import platform.DeviceInfo
import playback.PlaybackMetrics
import purchase.BillingListener
import billing.BillingStore
import purchaseupdates.ProgressCallback
import com.android.billingclient.api.BillingResult as PurchaseResult
import resources.ColorResolver
import settings.AppSettings
import spans.SpanMetadata
import spans.SpanStyleWrapper
import spans.SpannableStringHolder
import spans.TextSpanHandler
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.MutableState as ValueState
import tracking.ActivityTracker
import vectors.NodeVector
import work.AnalyticsListener
import androidx.work.Operation.State.FAILURE as OtherItem
import androidx.work.Operation.State.SUCCESS as ValueFormatterItem
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ValueFormatter

// Multi-purpose holder whose behaviour is selected by kind; first and second hold the per-kind state.
class TaggedDispatcher : UnzipListener, BillingListener, TextSpanHandler,
    ProgressCallback, OnConsentInfoUpdateSuccessListener, PermissionResultListener, InstallReferrerStateListener,
    AnalyticsListener, ValueFormatter, CodecCallback, SuccessContinuation<Any?, Any?> {

    /**
     * Fixed at construction. Only onPermissionResult, then and toString read it to pick a branch;
     * every other method assumes the caller built the right kind.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped role state whose meaning depends on `kind`. It stays mutable because applyStyleSpan
     * creates its holder lazily on the first span.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second untyped role state, paired with `first`. For example, it holds the sorted node set
     * for addNode/removeNode, the DataOutputStream for encodeRequest, or the BillingManager for
     * handlePurchasesUpdated.
     */
    @JvmField
    var second: Any? = null

    /**
     * The argument named `first` goes into the `second` field and the argument named `second` goes
     * into `first`. `z` is never read.
     */
    constructor(first: Any?, second: Any?, z: Boolean, kind: Int) {
        this.kind = kind
        this.second = first
        this.first = second
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 26, used by showNotification, which reads the context from `first` and the config from
     * `second`. On Android O and later it also registers a default channel and a silent channel if
     * they are missing.
     */
    constructor(config: NotificationHelperConfig) {
        kind = 26
        second = config
        val context = config.context
        first = context
        // Notification channels exist only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (notificationManager != null) {
                    // Each channel is created only when the lookup finds none, so building a
                    // second instance leaves an already registered channel untouched.
                    if (ChannelCompat.findDefaultChannel(notificationManager) == null) {
                        ChannelCompat.ensureChannelSupport()
                        val channel = ChannelCompat.createDefaultChannel(context.getString(R.string.general))
                        ChannelCompat.configureDefaultChannel(channel)
                        // The default channel plays the system default notification sound with
                        // default notification audio attributes.
                        channel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            Notification.AUDIO_ATTRIBUTES_DEFAULT,
                        )
                        notificationManager.createNotificationChannel(channel)
                    }
                    // The silent channel gets its own configuration plus vibration turned off, and
                    // no sound is set here.
                    if (ChannelCompat.findSilentChannel(notificationManager) == null) {
                        ChannelCompat.ensureChannelSupport()
                        val channel2 = ChannelCompat.createSilentChannel(context.getString(R.string.general))
                        ChannelCompat.configureSilentChannel(channel2)
                        ChannelCompat.disableVibration(channel2)
                        notificationManager.createNotificationChannel(channel2)
                    }
                }
            } catch (e: Exception) {
                // Any failure during channel setup is printed and swallowed, so the constructor
                // still completes and the instance stays usable.
                e.printStackTrace()
            }
        }
    }

    /**
     * Kind 1. Wrapping the policy in a Compose mutable state lets getCachedValue read it through
     * snapshot state.
     */
    constructor(node: LayoutNodeKey, policy: LayoutPolicy) {
        kind = 1
        first = node
        second = androidx.compose.runtime.mutableStateOf(policy)
    }

    /**
     * Initializes `first` and `second` per kind. Any kind not listed, such as 0, falls to the else
     * branch and gets the lazy value plus the depth-sorted node set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 2 starts with a node vector of initial capacity 16, and `second` stays null.
            2 -> first = NodeVector(arrayOfNulls<LayoutNodeKey>(16))
            4 -> {
                // Kind 4 pairs a reference vector with a ReferenceQueue.
                first = NodeVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }
            12 -> {
                // Kind 12 holds two independent insertion-ordered maps.
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            13 -> {
                // Kind 13 is used by encodeRequest. The data stream writes into this byte buffer,
                // which starts at 512 bytes and grows as needed.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            15 -> {
                // Kind 15 is used by putMultiClassEntry, which locks on `second` and writes to it.
                first = AtomicReference<Any?>()
                second = ListenerHolderImpl(0)
            }
            // Kind 16 leaves both fields null.
            16 -> Unit
            21 -> {
                first = androidx.lifecycle.MutableLiveData<Any?>()
                second = ReminderViewModelHolder()
                // Must run after both fields are assigned, because addListener casts `first` to
                // MutableLiveData and `second` to ReminderViewModelHolder.
                addListener(AnalyticsListener.INITIAL_STATE)
            }
            29 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            else -> {
                // The lazy value uses no synchronization. The comparator and sorted set back
                // addNode, removeNode and the kind 0 toString.
                first = lazy(LazyThreadSafetyMode.NONE, DepthSetInitializers.initializer)
                val comparator = NodeDepthComparator(1)
                second = SortedNodeSet(comparator)
            }
        }
    }

    /**
     * Kind 14 attaches a TextWatcherAdapter to the EditText and installs the shared
     * EditableFactoryHolder as its editable factory.
     */
    constructor(editText: EditText) {
        kind = 14
        first = editText
        val watcher = TextWatcherAdapter(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the instance is checked before and after taking LOCK, so at most
        // one factory is created even when several EditTexts are wrapped concurrently.
        if (EditableFactoryHolder.instance == null) {
            val lock: Any = EditableFactoryHolder.LOCK
            synchronized(lock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    try {
                        // The class lookup passes false so the class is not initialized. Any
                        // Throwable is swallowed, so the factory is still published with
                        // changeWatcherClass left unset.
                        EditableFactoryHolder.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactoryHolder::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactoryHolder.instance)
    }

    /**
     * Kind 20 keeps the context and clears `second`. Kind 23 keeps an empty list plus the
     * application context. Any other kind only stores the context in `first`.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                first = context
                second = null
            }
            23 -> {
                first = ArrayList<Any?>()
                // Stores the application context rather than the caller's context, so this
                // instance does not keep the passed context itself.
                second = context.applicationContext
            }
            else -> {
                this.first = context
            }
        }
    }

    /**
     * Kind 7 pairs an Integer with a task list.
     */
    constructor(value: Integer, tasks: ArrayList<*>) {
        kind = 7
        first = value
        second = tasks
    }

    /**
     * Kind 27 is consumed by the kind 27 branch of then(). The keeper goes into `second` and the
     * executor into `first`; `name` is not stored.
     */
    constructor(keeper: ReferenceKeeper, executor: ExecutorService, name: String) {
        kind = 27
        second = keeper
        first = executor
    }

    /**
     * Only the first purchase in the list is verified. An empty list reports ERROR through the
     * callback in `first`. Otherwise VerifyPurchaseJob runs on the IO dispatcher in
     * PurchaseHelper's scope, using the Context from `second` and the same callback.
     */
    override fun onPurchasesCompleted(list: ArrayList<*>) {
        val purchase = list.firstOrNull() as Purchase?
        val callback = first as DispatchLambda
        if (purchase == null) {
            com.bumptech.glide.c_2.o("", "")
            callback.invoke(VerifyResult.ERROR)
            return
        }
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        Launcher.launch(
            PurchaseHelper.lazyApi.value as CoroutineScope,
            BackgroundDispatchers.IO,
            VerifyPurchaseJob(purchase, second as Context, callback, null),
            2
        )
    }

    override fun applyStyleSpan(
        sequence: CharSequence,
        start: Int,
        end: Int,
        metadata: SpanMetadata
    ): Boolean {
        // A metadata flag with bit 4 set skips styling but still returns true. For example, flags
        // 5 gives 5 and 4 = 4, so the span is skipped; flags 2 gives 0, so the span is applied.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        // The holder is created on the first styled span. An existing Spannable is wrapped as is;
        // any other CharSequence is copied into a new SpannableString.
        if ((first as SpannableStringHolder?) == null) {
            first = SpannableStringHolder(
                if (sequence is Spannable)
                    sequence
                else
                    SpannableString(sequence)
            )
        }
        val span = SpanStyleWrapper(metadata)
        (first as SpannableStringHolder).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Forwards to the UnzipListener in `first` first, then logs `second` only when
     * CommonUtils.isLogEnabled is true.
     */
    override fun logMessage(): Unit {
        (first as UnzipListener).logMessage()
        // Kotlin's String? plus turns a null `second` into the text "null" instead of throwing.
        val s = (second as String?) + ""
        if (CommonUtils.isLogEnabled) {
            Log.i("--music-log--", s)
        }
    }

    /**
     * Kind 17 expects a ReminderActivity in `first`; every other kind expects a BaseActivity. Both
     * branches log an event, track the result, and set the reminder flag to false whether or not
     * permission was granted. Only a grant launches the enable job.
     */
    override fun onPermissionResult(granted: Boolean) {
        when (kind) {
            17 -> {
                val context = AppContextHolder.context()
                val eventName = com.bumptech.glide.c_2.o(if (granted) "" else "", if (granted) "" else "")
                EventLogger.logEvent(context, eventName)
                val category = com.bumptech.glide.c_2.o("", "")
                val action = com.bumptech.glide.c_2.o(if (granted) "" else "", if (granted) "" else "")
                val activity = first as ReminderActivity
                ActivityTracker.track(activity, category, action)
                ReminderSettings.flagDelegate.setValue(
                    ReminderSettings.instance,
                    ReminderSettings.properties[0],
                    false
                )
                if (granted) {
                    // The job runs in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed, and it uses the PermissionHelper held in `second`.
                    Launcher.launch(
                        activity.lifecycleScope,
                        null,
                        EnableReminderJob(second as PermissionHelper, activity, null),
                        3
                    )
                }
            }
            else -> {
                val context = AppContextHolder.context()
                val eventName = com.bumptech.glide.c_2.o(if (granted) "" else "", if (granted) "" else "")
                EventLogger.logEvent(context, eventName)
                val category = com.bumptech.glide.c_2.o("", "")
                val action = com.bumptech.glide.c_2.o(if (granted) "" else "", if (granted) "" else "")
                val activity = first as BaseActivity
                ActivityTracker.track(activity, category, action)
                ReminderSettings.flagDelegate.setValue(
                    ReminderSettings.instance,
                    ReminderSettings.properties[0],
                    false
                )
                if (granted) {
                    Launcher.launch(
                        activity.lifecycleScope,
                        null,
                        EnableReminderForBaseJob(second as PermissionHelper, activity, null),
                        3
                    )
                }
            }
        }
    }

    /**
     * Returns null until applyStyleSpan has applied at least one span and created the holder.
     */
    override fun getSpannable(): Any? {
        return this.first as SpannableStringHolder?
    }

    /**
     * Every failure maps to VerifyResult.ERROR through the callback in `first`; the message text
     * is dropped.
     */
    override fun onFailure(s: String): Unit {
        (first as DispatchLambda).invoke(VerifyResult.ERROR)
    }

    /**
     * A null listener in `first` makes progress updates a no-op.
     */
    override fun onProgress(i: Int) {
        val unzipListener = first as UnzipListener?
        unzipListener?.onProgress(i)
    }

    /**
     * `first` must be a Context and `second` a BillingManager. A response code of 0
     * (BillingResponseCode.OK) takes the success path. Any other code, or a null result, takes the
     * error path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handlePurchasesUpdated(
        result: PurchaseResult?,
        list: List<*>?,
    ) {
        val billingManager = second as BillingManager
        val context = first as Context
        if (result != null && result.responseCode == 0) {
            // On success, every purchase is handed to the manager first. The pending request is
            // then resolved, and every purchase is finished last.
            BillingManager.log(context, "onPurchasesUpdated OK")
            if (list != null) {
                for (purchase in list as List<Purchase>) {
                    billingManager.handlePurchase(context, purchase)
                }
            }
            // A pending request exists only while a purchase flow is waiting. Without one, the
            // recording step is skipped, but purchases are still finished below.
            val pending = billingManager.pendingRequest as PendingPurchase?
            if (pending != null) {
                val skuDetail = pending.skuDetail as SkuDetail
                // An empty SKU, or one found in neither the subscription list nor the one-time
                // list, is only logged. Nothing is recorded and the flow is not notified.
                if (skuDetail.sku.length == 0) {
                    Log.i("IapManager", "onPurchaseSuccess but sku is empty")
                } else if (!SkuLists.subscriptionSkus.contains(skuDetail.sku) && !SkuLists.oneTimeSkus.contains(skuDetail.sku)) {
                    Log.i("IapManager", "onPurchaseSuccess but sku is not correct")
                } else {
                    Log.i("IapManager", "onPurchaseSuccess")
                    // Scans for the newest purchaseTime. For times 100, 300 and 200, the candidate
                    // ends as the 300 purchase. A single purchase is taken without comparison.
                    // Because the comparison is a strict `<`, ties keep the earlier element.
                    var latest: Purchase? = null
                    if (list != null) {
                        // Pick the purchase with the newest purchase time.
                        var candidate: Any? = null
                        val iterator = list.iterator()
                        if (iterator.hasNext()) {
                            candidate = iterator.next()
                            if (iterator.hasNext()) {
                                var latestTime = (candidate as Purchase).purchaseTime
                                do {
                                    val next = iterator.next()
                                    val time = (next as Purchase).purchaseTime
                                    if (latestTime < time) {
                                        candidate = next
                                        latestTime = time
                                    }
                                } while (iterator.hasNext())
                            }
                        }
                        latest = candidate as Purchase?
                    }
                    // With no purchase list, the record falls back to the current time and empty
                    // order ID and token.
                    val purchaseTime =
                        latest?.purchaseTime ?: System.currentTimeMillis()
                    val orderId = latest?.orderId ?: ""
                    val purchaseToken = latest?.purchaseToken ?: ""
                    BillingStore.recordPurchase(purchaseTime, skuDetail.sku, purchaseToken, orderId)
                    (pending.flow as PurchaseFlow).handlePurchases(list)
                }
            }
            // Finishing runs for all returned purchases, even when the pending SKU check rejected
            // the purchase.
            if (list != null && list.size > 0) {
                for (purchase in list) {
                    BillingManager.finishPurchase(context, purchase as Purchase)
                }
            }
            return
        }
        // The error message carries the response code and its name so the log and the pending
        // request's onError both receive the same text.
        val messageFor = when {
            result == null -> "onPurchasesUpdated error:billingResult == null"
            else -> "onPurchasesUpdated error:" + result.responseCode + " # " + BillingManager.responseName(result.responseCode)
        }
        BillingManager.log(context, messageFor)
        (billingManager.pendingRequest as PendingPurchase?)?.onError(messageFor)
    }

    /**
     * Only attached nodes may enter the depth-sorted set in `second`. The NullPointerException is
     * thrown in case AppContextHolder.fail returns normally.
     */
    @Suppress("UNCHECKED_CAST")
    fun addNode(node: LayoutNodeKey) {
        if (!node.isAttached()) {
            AppContextHolder.fail("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (second as SortedNodeSet<LayoutNodeKey>).add(node)
    }

    /**
     * `first` and `second` each supply a HandlerThread: the one in `second` goes to the delegate,
     * the one in `first` to the wrapper. The trace section spans only codec and wrapper creation;
     * configuration happens after it ends.
     */
    @Throws(IOException::class)
    override fun createCodec(
        holder: MediaCodecInfoHolder,
    ): CodecWrapper {
        val name = (holder.codecInfo as CodecInfo).name
        var wrapper: CodecWrapper? = null
        var mediaCodec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            mediaCodec = MediaCodec.createByCodecName(name)
            val delegate = CodecWrapperDelegate(mediaCodec, (second as HandlerHolder).get() as HandlerThread)
            wrapper = CodecWrapper(
                mediaCodec,
                (first as HandlerHolder).get() as HandlerThread,
                delegate,
                holder.codecMetrics as PlaybackMetrics,
            )
            Trace.endSection()
            val surface = holder.surface as Surface?
            val flags = if (surface == null && (holder.codecInfo as CodecInfo).detachedSurfaceSupported && DeviceInfo.sdkInt >= 35) 8 else 0
            CodecWrapper.configure(wrapper, holder.format as MediaFormat, surface, holder.crypto as MediaCrypto?, flags)
            return wrapper
        } catch (e: Exception) {
            // Cleanup depends on how far creation got. Before the wrapper exists, the raw
            // MediaCodec is released; afterwards, release goes through the wrapper. The original
            // exception is always rethrown.
            if (wrapper == null) {
                mediaCodec?.release()
            } else {
                wrapper.release()
            }
            throw e
        }

    }

    /**
     * Kind 13 only. The layout is scheme id bytes, a 0 byte, value bytes, a 0 byte, duration as an
     * 8-byte long, id as an 8-byte long, then the raw message data. writeBytes keeps only the low
     * byte of each char, so "ab" becomes two bytes.
     */
    fun encodeRequest(request: RequestData): ByteArray {
        val buffer = first as ByteArrayOutputStream
        // The shared buffer is reset on each call, so the returned array holds only this request's
        // bytes.
        buffer.reset()
        val output = second as DataOutputStream
        try {
            output.writeBytes(request.schemeIdUri)
            output.writeByte(0)
            output.writeBytes(request.value)
            output.writeByte(0)
            output.writeLong(request.durationMs)
            output.writeLong(request.id)
            output.write(request.messageData)
            output.flush()
            return buffer.toByteArray()
        } catch (exception: IOException) {
            // IOException is rethrown unchecked, so callers see a RuntimeException.
            throw RuntimeException(exception)
        }
    }

    /**
     * Kind 1 only. Reads the policy back out of the mutable state set by the layout-policy
     * constructor.
     */
    fun getCachedValue(): LayoutPolicy {
        return (second as ValueState<*>).value as LayoutPolicy
    }

    /**
     * The message is logged only when verbose logging is enabled for the FirebaseCrashlytics tag.
     * Events without a "name" string are dropped, and a missing params bundle becomes an empty
     * one.
     */
    fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        val message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle)
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val string = bundle.getString("name")
        if (string != null) {
            val params = bundle.getBundle("params") ?: Bundle()
            // The receiver depends on a lookup in params: a match goes to the ReferenceCleaner in
            // `first`, anything else to the EventReceiver in `second`. A null receiver drops the
            // event.
            val receiver: EventReceiver? = if ("" == params.getString("")) {
                first as ReferenceCleaner?
            } else {
                second as EventReceiver?
            }
            receiver?.onEvent(params, string)
        }
    }

    /**
     * Does nothing when the ConsentManager in `second` has no consent information. Otherwise it
     * logs the status name before deciding what to do.
     */
    override fun onConsentInfoUpdateSuccess() {
        val manager = second as ConsentManager
        if (manager.consentInformation != null) {
            AppLogger.getInstance()
            val statusMessage = com.bumptech.glide.c_2.o("", "") +
                    ConsentManager.statusName(manager.consentInformation!!.consentStatus)
            val context = first as Context
            AppLogger.log(statusMessage)
            // Statuses other than 1 and 3 go on to check whether a form is available. Statuses 1
            // and 3 reset the session directly.
            if (manager.consentInformation!!.consentStatus != 1 && manager.consentInformation!!
                    .consentStatus != 3
            ) {
                AppLogger.getInstance()
                val formMessage = com.bumptech.glide.c_2.o("", "") +
                        manager.consentInformation!!.isConsentFormAvailable
                AppLogger.log(formMessage)
                if (manager.consentInformation!!.isConsentFormAvailable) {
                    // The form is requested with a DelegateHolder listener and a
                    // ConsentSdkCallback error listener. Any Throwable is logged and followed by a
                    // session reset, so the callback never throws.
                    try {
                        val listener = DelegateHolder(manager, 18)
                        val errorListener = ConsentSdkCallback(context, 2)
                        zza.zza(context).zzc().zzb(listener, errorListener)
                    } catch (e: Throwable) {
                        AppLogger.getInstance()
                        AppLogger.logError(e)
                        com.bumptech.glide.c_2.o("", "")
                        e.message
                        SessionReset.reset()
                    }
                }
            } else {
                com.bumptech.glide.c_2.o("", "")
                SessionReset.reset()
            }
        }
    }

    /**
     * A disconnect is ignored and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Each setup result, success or error code, goes to ReferrerEndJob in a new scope together
     * with the client from `first` and the Context from `second`.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        Launcher.launch(
            Launcher.newScope(),
            null,
            ReferrerEndJob(i, first as InstallReferrerClient, second as Context, null),
            3
        )
    }

    override fun onSuccess() {
        // The flag is set before the listener is notified, so the listener already sees musicZipOk
        // as true.
        MusicSettings.musicZipOk = true
        (first as UnzipListener).onSuccess()
        // A fixed suffix is appended to `second`; a null `second` becomes "null" as in logMessage.
        val s = (second as String?) + " 下载并解压成功了"
        if (CommonUtils.isLogEnabled) {
            Log.i("--music-log--", s)
        }
    }

    /**
     * Kind 15 only. Locking on the holder itself serializes concurrent puts. The key keeps the
     * three classes in model, resource, target order.
     */
    fun putMultiClassEntry(modelClass: Class<*>, resourceClass: Class<*>, targetClass: Class<*>, value: List<*>) {
        synchronized(second as ListenerHolderImpl) {
            (second as ListenerHolderImpl).put(ClassTripleKey(modelClass, resourceClass, targetClass), value)
        }
    }

    /**
     * Same attachment precondition as addNode. Returns whether the node was present and removed.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeNode(node: LayoutNodeKey): Boolean {
        if (!node.isAttached()) {
            AppContextHolder.fail("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (second as SortedNodeSet<LayoutNodeKey>).remove(node)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // Kind 27 chains report sending after settings arrive. Every other kind submits the
        // incoming Boolean to the worker of the ReportSender held in `second`.
        when (kind) {
            27 -> {
                val task: Task<*>
                // Null settings produce an already completed task with a null result, so the chain
                // continues without sending anything.
                if ((result as AppSettings?) == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    task = Tasks.forResult(null as Void?)
                } else {
                    val sender = (second as ReferenceKeeper).controller
                    // The returned task completes only after both the pending-reports task and the
                    // upload on the executor from `first` complete.
                    task = Tasks.whenAll(
                        ReportSender.pendingReportsTask(sender),
                        sender.uploader.send(first as ExecutorService, null)
                    )
                }
                return task as Task<Any?>
            }
            else -> {
                // The Callable just returns the flag, so the resulting task carries that same
                // Boolean once the worker runs it.
                val flag = result as Boolean?
                return (second as ReportSender).worker.submitTask(java.util.concurrent.Callable { flag }) as Task<Any?>
            }
        }

    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 prints the sorted node set; other kinds use the default Object string.
            0 -> (second as SortedNodeSet<*>).toString()
            else -> super.toString()
        }
    }

    /**
     * postValue delivers the state to observers asynchronously on the main thread. A SUCCESS state
     * completes the future and a FAILURE state fails it with its throwable; any other state is
     * only posted.
     */
    fun addListener(state: AppUtilItem) {
        (first as androidx.lifecycle.MutableLiveData<Any?>).postValue(state)
        val future = second as ReminderViewModelHolder
        if (state is ValueFormatterItem) {
            future.setResult(state)
        } else if (state is OtherItem) {
            future.setFailure(state.throwable)
        }
    }

    /**
     * Kind 26 only. Every builder step runs inside one try, so any failure is printed and no
     * notification is posted.
     */
    fun showNotification() {
        val context = first as Context
        val config = second as NotificationHelperConfig
        try {
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder = NotificationBuilder(context,
                if (TextUtils.isEmpty(config.channelId)) "normal" else config.channelId)
            val icon = config.smallIcon
            // -1 marks an unset icon, so small and large icons are applied only when configured.
            if (icon != -1) {
                (builder.notification as Notification).icon = icon
            }
            if (config.largeIcon != -1) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, config.largeIcon))
            }
            // Title, big title, big text and content text are all passed through limitLength
            // before being set.
            builder.contentTitle = NotificationBuilder.limitLength(config.title)
            val notificationStyle = NotificationStyle()
            notificationStyle.bigContentTitle = NotificationBuilder.limitLength(config.bigTitle)
            notificationStyle.bigText = NotificationBuilder.limitLength(config.content)
            builder.setStyle(notificationStyle)
            builder.contentText = NotificationBuilder.limitLength(config.content)
            // -1 is Notification.DEFAULT_ALL, turning on default sound, vibration and lights.
            builder.setDefaults(-1)
            builder.subText = config.subText
            builder.color = ColorResolver.getColor(context, config.colorRes)
            builder.setAutoCancel(true)
            val pendingIntent: PendingIntent? = config.actionIntent
            if (pendingIntent != null) {
                val actionTitle = config.actionTitle
                // The action is added only when the config has a PendingIntent; the action's icon
                // is 0.
                builder.actions.add(NotificationAction(0, actionTitle, pendingIntent))
            }
            // 1 is the compat PRIORITY_HIGH. The notification is posted under
            // config.notificationId, so reusing an id replaces an earlier notification.
            builder.priority = 1
            systemService.notify(config.notificationId, builder.build())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Like onFailure, every error message is reported as VerifyResult.ERROR and the text is
     * ignored.
     */
    override fun onErrorMessage(s: String): Unit {
        return (first as DispatchLambda).invoke(VerifyResult.ERROR)
    }

    companion object {
        // Walks the node tree depth-first and notifies every node of kind 256 on placed layout nodes.
        @JvmStatic
        fun dispatchNodeTree(node: LayoutNodeKey) {
            // The chain is scanned only when the node is in state 5, has no pending measure or
            // layout, is not released, and is placed. The flag clearing and child recursion below
            // run in every case.
            val delegate = node.layoutDelegate
            if (delegate.state == 5 && !delegate.measurePending && !delegate.layoutPending && !node.isReleased && node.isPlaced()) {
                val head = node.nodes.head
                // aggregateKindSet covers the node and everything after it in the chain, so a
                // missing 256 bit skips the whole chain at once.
                if ((head.aggregateKindSet and 256) != 0) {
                    var chain: ChainNode? = head
                    while (chain != null) {
                        if ((chain.kindSet and 256) != 0) {
                            var current: ChainNode? = chain
                            var stack: NodeVector<ChainNode?>? = null
                            // Depth-first walk with an explicit stack. A node with exactly one
                            // matching child continues straight into that child without touching
                            // the stack. With two or more matching children, the pending current
                            // node and every later match are pushed, and traversal resumes from
                            // NodeTraversal.pop.
                            while (current != null) {
                                // NodeRef entries are updated with the coordinator that
                                // NodeTraversal finds for kind 256 and are not descended into.
                                if (current is NodeRef) {
                                    current.updateCoordinator(NodeTraversal.coordinatorFor(current, 256))
                                } else if ((current.kindSet and 256) != 0 && current is NodeParent) {
                                    var child: ChainNode? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 256) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.next
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeTraversal.pop(stack)
                            }
                        }
                        // Once no later chain entry carries the 256 bit, the outer loop stops
                        // early.
                        if ((chain.aggregateKindSet and 256) == 0) {
                            break
                        }
                        chain = chain.next
                    }
                }
            }
            // Cleared on every node visited, including nodes that failed the placement check.
            node.positionDispatchPending = false
            val children = node.sortedChildren()
            val size = children.size
            // Recurses into children in sorted order, so recursion depth equals tree depth. The
            // size guard is needed because the do-while would otherwise read index 0 of an empty
            // vector.
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    dispatchNodeTree(content[index] as LayoutNodeKey)
                } while (++index < size)
            }
        }
    }

}
