/*
 * Bundles many unrelated callback interfaces into one adapter class, where each instance carries
 * an integer kind and a target object, and every callback casts target to the one type that
 * callback needs. The constructors choose the kind and the target together, so an instance only
 * works for the callbacks that match its target; any other pairing fails with a
 * ClassCastException. The download callbacks pass each event on to the listeners registered for
 * the task, reading them from a DownloadClient when kind is 8 and from a ListenerRegistry
 * otherwise. The other methods pass their work to a CoordinatorLayout, a cached settings file, a
 * billing activity, an image view, fragments or an ad overlay, and the companion holds static
 * helpers for fragment state.
 */
package app.shared

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.protobuf.i1_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.action.PendingAction as FragmentAction
import actioninfo.ReadyFragment
import actioninfo.ReportFragment
import actioninfo.WeightChartLoadCoroutine
import app.workout7.AppUtilities
import app.anchor.Anchor
import androidx.compose.animation.core.AnimationState
import app.animation.ScrollSpec
import app.binder.ViewBinder
import app.dialog3.BmiSetDialog
import app.dialog3.DismissCallback
import app.dialog3.ValueChangeListener
import app.bridge.DelegatingAdapter
import app.player.callback.MultiplexHandler
import text.ArrayUtils
import app.config.ConfigHelper
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.delay.DelayKt
import download2.DownloadErrorCode
import download2.DownloadResult
import app.downloader.DownloadClient
import app.downloader.DownloadListener
import app.downloader.DownloadTask
import app.downloadinfo.DownloadInfo
import app.events.AnalyticsLogger
import app.events.AnalyticsSource
import app.files.ReferrerResolver
import app.fling.FlingAnimator
import app.tts.FloatSubtractorAlt
import app.tts.SettleContinuation
import app.tts.SnapPositionProvider
import app.font.FontHolder
import app.fragmentation.FragmentCallbacks
import app.fragmentation.SharedCounter
import app.notify2.MultiTypeHandler
import app.image.CacheResult
import app.image.ImageResource
import app.image.InitializeSettingsAction
import app.image.PlaybackState
import app.input.ActionMenuTouchListener
import androidx.compose.ui.geometry.Offset
import app.reminder2.LifecycleListener
import app.listener.CallbackListener
import app.log2.Logger2
import app.log.MultiHandler
import app.ui7.AppUtils
import app.observer.ObserverHolder
import app.registry.ListenerRegistry
import app.result.AudioFocusListener
import androidx.activity.result.ActivityResult as ResponseStatus
import androidx.compose.foundation.gestures.ScrollScope as FloatAnimationState
import app.store.BoundedStore
import app.stream.StreamUtils
import app.fragmentation.SupportFragmentHost
import app.zallavio.support.TaggedHolder
import app.value.ValueProvider
import app.view.RedDotHost
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsImpl
import androidx.core.view.getTopInset
import androidx.core.view.impl
import androidx.coordinatorlayout.widget.n
import androidx.coordinatorlayout.widget.o
import app.weight2.WeightUtils

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.overlay.zzx
import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.google.android.gms.internal.ads.zzaqh
import com.google.android.gms.internal.ads.zzaqm
import com.google.android.gms.internal.ads.zzbde
import com.google.android.gms.internal.ads.zzcaf
import com.google.android.gms.internal.ads.zzcak
import com.google.android.gms.internal.ads.zzfua
import com.google.android.gms.internal.ads.zzfub
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.measurement.internal.zzfu
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zznc

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs
import kotlin.math.sign

import org.json.JSONObject

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishBMIView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Editable2

/**
 * Implements every interface at once, but which methods are usable depends only on the runtime
 * type of target, because no method checks it before casting.
 */
class DispatchHolder : AudioFocusListener, CallbackListener, OnApplyWindowInsetsListener,
    DownloadListener, DismissCallback, ValueChangeListener, SnapPositionProvider, ValueProvider,
    zzfub, DelayKt, zzaqh, Editable2, InitializeSettingsAction, CustomEventInterstitialListener,
    zzfu, ViewBinder, RedDotHost, ObserverHolder, LifecycleListener {
    /**
     * Picks a behaviour inside shared callbacks; in the download callbacks 8 selects
     * DownloadClient and any other value selects ListenerRegistry.
     */
    @JvmField
    val kind: Int

    /**
     * The object each callback works on; its type must match the callback being called, and it
     * stays null for the (kind, placeholder) constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * The placeholder argument is not stored and target is left null, so any callback that casts
     * target throws on this instance until target is assigned.
     */
    constructor(kind: Int, placeholder: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fills target from defaultTarget, so kind 7 gets a BoundedStore, kind 16 a MultiHandler and
     * every other kind an empty ConcurrentHashMap.
     */
    constructor(kind: Int) : this(defaultTarget(kind), kind)
    constructor(uiKind: zzz) : this(uiKind, 15)
    constructor(registry: zznc, origin: String?) : this(registry, 24)
    /**
     * Points target at a settings JSON file inside the resolver's directory with kind 27, which is
     * the File that readCachedSettings later opens.
     */
    constructor(wrapper: ReferrerResolver) : this(File(wrapper.directory as File, "com.crashlytics.settings.json"), 27)
    /**
     * Stores the listener as target with kind 22; the adapter argument is not kept.
     */
    constructor(streamId: CustomEventAdapter, listener: MediationInterstitialListener) : this(listener, 22)
    /**
     * Wraps another DispatchHolder as target with kind 0.
     */
    constructor(moduleDependency: DispatchHolder) : this(moduleDependency, 0)

    /**
     * Reports a failure to every listener of the task and then drops the task's whole listener
     * entry; if no listeners are found it returns before removing anything.
     */
    private fun notifyFailure(task: DownloadTask, reply: DownloadResult, cause: Exception) {
        val pool: DownloadClient = target as DownloadClient
        val listeners: Array<DownloadListener?>? = DownloadClient.listenersFor(task, pool.listeners)
        if (listeners == null) {
            return
        }
        // Listeners are called before the entry is removed, so each one is still registered while
        // it handles the error; null slots in the array are skipped.
        for (listener in listeners) {
            listener?.onErrorWithCleanup(task, reply, cause)
        }
        val poolClient: DownloadClient = target as DownloadClient
        val taskId = task.id
        // The removal holds the client's monitor, so it does not race other code that locks the
        // same DownloadClient while changing its listener map.
        synchronized(poolClient) {
            poolClient.listeners.remove(taskId)
        }
    }

    /**
     * Does work only when the insets differ from the ones stored in layout.n, so repeated dispatch
     * of equal insets skips re-layout; the insets are always returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout: CoordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val hasTopInset = insets.getTopInset() > 0
            // For example, a top inset of 24 with no background sets o to true and willNotDraw to
            // false; a top inset of 0 with no background turns drawing off.
            layout.o = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            val impl: WindowInsetsImpl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    if (child.fitsSystemWindows && (child.layoutParams as CoordinatorParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Layout is requested only after the stored insets and flags are updated, so the next
            // pass sees the new values.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Returns the parsed cached settings, or null when the file is missing or when reading or JSON
     * parsing throws; the log levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var cached: FileInputStream? = null
        try {
            val cacheFile = target as File
            if (!cacheFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                // The finally block still runs on this early return, with cached still null
                // because no stream was opened yet.
                return null
            }
            cached = FileInputStream(cacheFile)
            val s: String = StreamUtils.readStream(cached)
            // Malformed JSON throws here and ends in the catch block, so the caller sees the same
            // null as for a missing file.
            return JSONObject(s)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, so the stream opened above is closed whether parsing succeeds or
            // fails.
            StreamUtils.closeOrLog(cached, "Error while closing settings cache file.")
        }
    }

    /**
     * Returns false when the holder's b_4 text is non-empty; otherwise it calls zzhj.d on the
     * inner object first and returns that object's I(3) result.
     */
    fun isMeasurementAllowed(): Boolean {
        val h: zzhj = target as zzhj
        if (!TextUtils.isEmpty(h.b_4)) {
            return false
        }
        val internal = h.i
        zzhj.d(internal)
        if (internal.I(3)) {
            return true
        }
        return false
    }

    /**
     * Passes the start event to each listener registered for the task; a null array means none are
     * registered, null entries are skipped, and nothing is removed. The callbacks below that share
     * this lookup follow the same rules.
     */
    override fun onStartEvent(task: DownloadTask, state: Int, info: MutableMap<String?, String?>) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        // Each listener gets the same task, state and info objects, so a listener that changes the
        // map changes what later listeners see.
        permits?.forEach { permit -> permit?.onStartEvent(task, state, info) }
    }

    /**
     * Same lookup and fan-out for header events.
     */
    override fun onHeaderReceived(task: DownloadTask, meta: DownloadInfo, error: DownloadErrorCode) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onHeaderReceived(task, meta, error) }
    }

    /**
     * Same lookup and fan-out for progress; the byte counts are Int values and are passed on as
     * received.
     */
    override fun onProgressUpdate(bytesDownloaded: Int, totalBytes: Int, headers: MutableMap<String?, String?>, task: DownloadTask) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onProgressUpdate(bytesDownloaded, totalBytes, headers, task) }
    }

    /**
     * Builds an animation state starting at 0 with toVelocity, and an impulse with the size of
     * fromVelocity and the sign of toVelocity. For example, from -300 and to 50 gives 300, and a
     * toVelocity of 0 gives 0. The impulse is passed to FlingAnimator with the ScrollSpec target.
     */
    override fun flingAnimate(anim: FloatAnimationState, fromVelocity: Float, toVelocity: Float, startOffset: FloatSubtractorAlt, finishOffset: SettleContinuation): Any? {
        val spec = AnimationState(0.0f, toVelocity)
        val delta = abs(fromVelocity)
        val impulse = sign(toVelocity) * delta
        return FlingAnimator.animate(
            anim, impulse, fromVelocity,
            spec, target as ScrollSpec, startOffset, finishOffset
        )
    }

    /**
     * Cache hits are ignored on purpose.
     */
    override fun onCacheHit(task: PlaybackState, cacheHit: CacheResult) {
        // no-op
    }

    /**
     * Process-wide state and helpers, exposed to Java as static fields and methods.
     */
    companion object {
        @JvmField
        var sInitialized: Boolean = false

        @JvmField
        var sInstance: DispatchHolder? = null

        /**
         * Kind 7 gets BoundedStore(8), kind 16 gets MultiHandler(21), and every other kind gets a
         * ConcurrentHashMap with initial capacity 16.
         */
        private fun defaultTarget(kind: Int): Any {
            return when (kind) {
                7 -> BoundedStore(8)
                16 -> MultiHandler(21)
                else -> ConcurrentHashMap<Any, Any>(16)
            }
        }

        /**
         * Walks up the parentFragment chain recursively; each non-null element must be both a
         * SupportFragmentHost and a Fragment, or the cast throws.
         */
        @JvmStatic
        fun isParentChainEmpty(fragment: FragmentCallbacks?): Boolean {
            if (fragment != null) {
                (fragment as SupportFragmentHost).supportDelegate.javaClass
                if (isParentChainEmpty((fragment as Fragment).parentFragment as FragmentCallbacks?)) {
                    return true
                }
            }
            return false
        }

        /**
         * Logs a warning when the manager's state has already been saved; a null manager, or an
         * exception while reading isStateSaved, is treated as not saved.
         */
        @JvmStatic
        fun warnIfStateSaved(fragmentManager: FragmentManager?, error: String?) {
            var stateSaved = false
            if (fragmentManager is FragmentManager) {
                try {
                    stateSaved = fragmentManager.isStateSaved
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (stateSaved) {
                Log.w(
                    "Fragmentation",
                    i1_2("Warning: Perform this $error action after onSaveInstanceState!", 13).message
                )
                // Fetches the shared counter singleton only on the saved-state path, after the
                // warning is logged.
                SharedCounter.getInstance()
            }
        }
    }

    /**
     * Passes the status code, cause and payload to the registry, with true as the first argument;
     * the task and headers are not passed on.
     */
    override fun onDownloadFailed(task: String?, statusCode: Int, cause: IOException?, payload: ByteArray?, headers: MutableMap<String?, out MutableList<String?>?>?) {
        val registry: zznc = target as zznc
        registry.w(true, statusCode, cause, payload)
    }

    /**
     * Builds an ActionMenuTouchListener from seven ConfigHelper fields; the arguments go in the
     * order items, source, buffer, auxiliary, target, primary, secondary, which is not the order
     * the locals are read in, so keep that order when changing it.
     */
    override fun buildAdConfig(): Any {
        val cfg: ConfigHelper = target as ConfigHelper
        val anchor: Anchor = cfg.items as Anchor
        val bottom: Offset = cfg.target as Offset
        val left: Offset = cfg.primary as Offset
        val top: Anchor = cfg.source as Anchor
        val right: Anchor = cfg.buffer as Anchor
        val vertical: Anchor = cfg.auxiliary as Anchor
        val display: TaggedHolder = cfg.secondary as TaggedHolder
        return ActionMenuTouchListener(anchor, top, right, vertical, bottom, left, display)
    }

    /**
     * Chooses between filling the width with cropping and wrapping the content with fitting, by
     * comparing the drawable's aspect ratio with the view's, each passed through roundHalfUp with
     * 2.
     */
    override fun applyImageScale(sc: ImageResource) {
        val drawable = sc.drawable
        val drawW = drawable.intrinsicWidth
        val drawH = drawable.intrinsicHeight
        val view: ImageView = target as ImageView
        val viewW = view.width
        val viewH = view.height
        val drawRatio = AppUtils.roundHalfUp(drawW.toFloat() / drawH, 2)
        val viewRatio = AppUtils.roundHalfUp(viewW.toFloat() / viewH, 2)
        // For example, a 1600x900 drawable in a 1080x1920 view gives about 1.78 against 0.56, so
        // the view gets MATCH_PARENT width (-1) and CENTER_CROP; a narrower drawable gets
        // WRAP_CONTENT (-2) and FIT_CENTER.
        if (drawRatio >= viewRatio) {
            // The view must sit in a FrameLayout, or this cast throws.
            val lp = view.layoutParams as FrameLayout.LayoutParams
            lp.width = -1
            view.layoutParams = lp
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            val lp = view.layoutParams as FrameLayout.LayoutParams
            lp.width = -2
            view.layoutParams = lp
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Same lookup and fan-out for redirect events.
     */
    override fun onRedirect(task: DownloadTask, hop: MutableMap<String?, String?>) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onRedirect(task, hop) }
    }

    /**
     * Logs an analytics event for the guide activity, with a payload built by ArrayUtils.format.
     */
    override fun onPrepare() {
        val context: GuideGeneratingActivity = target as GuideGeneratingActivity
        val name = com.bumptech.glide.c_2.o("", "")
        val emptySegment = arrayOf(com.bumptech.glide.c_2.o("", ""))
        val payload = ArrayUtils.format(com.bumptech.glide.c_2.o("", ""), 62, emptySegment)
        AppUtilities.logEventToAnalytics(context, name, payload)
    }

    /**
     * Kind 8 delegates to notifyFailure, which drops the whole task entry; any other kind notifies
     * each listener and then detaches that listener from every task.
     */
    override fun onErrorWithCleanup(taskId: DownloadTask, cause: DownloadResult, flow: Exception) {
        if (kind == 8) {
            notifyFailure(taskId, cause, flow)
            return
        }
        val pool1: ListenerRegistry = target as ListenerRegistry
        val subscribers1: Array<DownloadListener?>? =
            ListenerRegistry.listenersFor(taskId, pool1.listeners)
        if (subscribers1 != null) {
            for (subscriber in subscribers1) {
                if (subscriber != null) {
                    subscriber.onErrorWithCleanup(taskId, cause, flow)
                    // Detach the listener from every task and drop the entries left empty.
                    val pool2: ListenerRegistry = target as ListenerRegistry
                    // Example: if listener L is registered under tasks 3 and 5 and task 5 also
                    // holds M, then afterwards task 3's entry is gone and task 5 keeps only M.
                    synchronized(pool2) {
                        val count = pool2.listeners.size()
                        // Empty keys are collected first and removed after the scan, because
                        // removing during the loop would shift the indexes used by valueAt and
                        // keyAt while count stays fixed.
                        val toRemove = ArrayList<Int>()
                        var index = 0
                        while (index < count) {
                            val list = pool2.listeners.valueAt(index)
                            if (list != null) {
                                list.remove(subscriber)
                                if (list.isEmpty()) {
                                    toRemove.add(pool2.listeners.keyAt(index))
                                }
                            }
                            index++
                        }
                        for (key in toRemove) {
                            pool2.listeners.remove(key)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the fragment's dialog-showing flag when the dialog closes.
     */
    override fun onDismiss() {
        val fragment: ReadyFragment = target as ReadyFragment
        fragment.setDialogShowing(false)
    }

    /**
     * Saves the weight, then the height (narrowed to Float), then the unit with a sync, before
     * refreshing the BMI view, so the refreshed view reads the new values.
     */
    override fun onRangeChanged(which: Int, progress: Double, total: Double) {
        WeightUtils.saveWeightNow(total)
        WeightUtils.setLastInputHeight(progress.toFloat())
        WeightUtils.setHeightUnitAndSync(which)
        val fragment: ReportFragment = target as ReportFragment
        val bmiView = fragment.bmiMergerView
        bmiView?.refreshBmi()
        // The chart reload runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(
            block = WeightChartLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Same lookup and fan-out for block progress.
     */
    override fun onTransferProgress(task: DownloadTask, blockId: Int, rangeIndex: Long) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onTransferProgress(task, blockId, rangeIndex) }
    }

    /**
     * Same lookup and fan-out for pauses.
     */
    override fun onTransferPaused(task: DownloadTask, blockId: Int, rangeIndex: Long) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onTransferPaused(task, blockId, rangeIndex) }
    }

    /**
     * Same lookup and fan-out for cancellation; the listeners stay registered afterwards.
     */
    override fun onTransferCancelled(task: DownloadTask) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onTransferCancelled(task) }
    }

    /**
     * Same lookup and fan-out for resumes.
     */
    override fun onTransferResumed(task: DownloadTask, blockId: Int, rangeIndex: Long) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onTransferResumed(task, blockId, rangeIndex) }
    }

    /**
     * The target must be both an AnalyticsSource and an AnalyticsLogger; the bundle is logged with
     * origin "clx" and event name "_ae".
     */
    override fun logAppEvent(payload: Bundle) {
        val source: AnalyticsSource = target as AnalyticsSource
        val logger: AnalyticsLogger = source as AnalyticsLogger
        logger.logEvent("clx", "_ae", payload)
    }

    override fun applyTypeface(f: Typeface) {
        val font: FontHolder = target as FontHolder
        // The dirty flag is cleared only when the holder reports a change, so setting the same
        // typeface again leaves the flag as it was.
        val changed = font.setTypefaceIfChanged(f)
        if (changed) {
            font.setDirty(false)
        }
    }

    /**
     * Same lookup and fan-out for completion; the listeners stay registered afterwards.
     */
    override fun onTransferCompleted(task: DownloadTask, stage: Int, output: MutableMap<String?, out MutableList<String?>?>?) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onTransferCompleted(task, stage, output) }
    }

    /**
     * A null manager drops the action with a warning; otherwise the manager is only checked and
     * the action is queued on the DelegatingAdapter target.
     */
    fun performFragmentAction(fragmentManager: FragmentManager?, action: FragmentAction) {
        if (fragmentManager == null) {
            Log.w("Fragmentation", "FragmentManager is null, skip the action!")
            return
        }
        (target as DelegatingAdapter).enqueue(action)
    }

    /**
     * Logs the same kind of analytics event as onPrepare, for release.
     */
    override fun onRelease() {
        val context: GuideGeneratingActivity = target as GuideGeneratingActivity
        val name = com.bumptech.glide.c_2.o("", "")
        val emptySegment = arrayOf(com.bumptech.glide.c_2.o("", ""))
        val payload = ArrayUtils.format(com.bumptech.glide.c_2.o("", ""), 62, emptySegment)
        AppUtilities.logEventToAnalytics(context, name, payload)
    }

    /**
     * Does nothing when the BMI view has no click listener; otherwise that listener must be a
     * MultiplexHandler whose target is the finish activity.
     */
    override fun edit() {
        val view: ActionFinishBMIView = target as ActionFinishBMIView
        val listener = view.onBmiClickListener
        if (listener != null) {
            val trigger: MultiplexHandler = listener as MultiplexHandler
            val host: ActionFinishActivity = trigger.target as ActionFinishActivity
            val previous = host.bmiDialog
            if (previous != null) {
                // Any earlier dialog is dismissed first, so the host holds at most one BMI dialog
                // at a time.
                previous.dismiss()
            }
            val dialog = BmiSetDialog(host)
            // The new dialog is stored and given its listener before show, so host.bmiDialog
            // already points to it while it is visible.
            host.bmiDialog = dialog
            dialog.listener = MultiTypeHandler(host, 18)
            dialog.show()
        }
    }

    /**
     * Same lookup and fan-out for the finish event.
     */
    override fun onFinishEvent(task: DownloadTask, meta: DownloadInfo) {
        val permits: Array<DownloadListener?>? = when (kind) {
            8 -> {
                val pool: DownloadClient = target as DownloadClient
                DownloadClient.listenersFor(task, pool.listeners)
            }
            else -> {
                val pool: ListenerRegistry = target as ListenerRegistry
                ListenerRegistry.listenersFor(task, pool.listeners)
            }
        }
        permits?.forEach { permit -> permit?.onFinishEvent(task, meta) }
    }

    /**
     * Reads the billing response code from the result intent, sends it with the intent extras to
     * the activity's receiver when there is one, and logs any outcome other than RESULT_OK (-1)
     * with response code 0.
     */
    override fun onBillingResultReceived(resultData: Any) {
        val result: ResponseStatus = resultData as ResponseStatus
        val activity: ProxyBillingActivityV2 = target as ProxyBillingActivityV2
        val data: Intent? = result.data
        val responseCode: Int = zzb.zze(data, "ProxyBillingActivityV2").responseCode
        val receiver: ResultReceiver? = activity.c
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode: Int = result.resultCode
        // For example, a cancelled dialog returns resultCode 0, so the line is logged even if the
        // response code is 0.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        // The proxy activity is finished on every path, after the receiver has been sent the
        // result.
        activity.finish()
    }

    fun buildDefaultText(): String {
        return com.bumptech.glide.c_2.o("", "")
    }

    /**
     * Passes the value to the target's zzd.
     */
    override fun zza(zzc: zzaqm) {
        val self: zzcak = target as zzcak
        self.zzd(zzc)
    }

    /**
     * Stores the event's zzb text in self.a only when it is non-empty and the flag read for
     * zzbde.zzlU is false; that flag must be a non-null Boolean, or the cast throws.
     */
    override fun zza(zzc: zzfua) {
        val self: zzz = target as zzz
        if (!TextUtils.isEmpty(zzc.zzb())) {
            val key = zzbde.zzlU
            val value: Any? = zzbd.d.c.zzb(key)
            val enabled = value as Boolean
            if (!enabled) {
                self.a = zzc.zzb()
            }
        }
        // Codes 8152, 8153 and 8155 each post a named event with an empty bundle on the zzcaf.zzf
        // executor, and any code not listed here does nothing.
        when (zzc.zza()) {
            8152 -> {
                val bundle: HashMap<String, String> = HashMap<String, String>()
                val exec = zzcaf.zzf
                exec.execute(zzx(self, "onLMDOverlayOpened", bundle))
            }
            8153 -> {
                val bundle: HashMap<String, String> = HashMap<String, String>()
                val exec = zzcaf.zzf
                exec.execute(zzx(self, "onLMDOverlayClicked", bundle))
            }
            8155 -> {
                val bundle: HashMap<String, String> = HashMap<String, String>()
                val exec = zzcaf.zzf
                exec.execute(zzx(self, "onLMDOverlayClose", bundle))
            }
            // Resets a, b and e without posting an event.
            8157 -> {
                self.a = null
                self.b = null
                self.e = false
            }
            // Puts the code itself under "error", so 8161 gives {"error": "8161"} before the event
            // is posted.
            8160, 8161, 8162 -> {
                val bundle: HashMap<String, String> = HashMap<String, String>()
                val code = zzc.zza()
                bundle["error"] = code.toString()
                val exec = zzcaf.zzf
                exec.execute(zzx(self, "onLMDOverlayFailedToOpen", bundle))
            }
        }
    }
}
