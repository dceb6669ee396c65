/*
 * Bundles many unrelated callbacks and helpers into one object: the integer kind and the untyped
 * target decide which behaviour applies, and each interface method casts target to the type it
 * expects before acting on it. Constructors set kind and either store a given object or build the
 * target: an app metadata bundle, shared preferences, a content provider client, platform audio
 * attributes, a scratch buffer or an image loader. A method must be called on an instance built
 * for it, because a mismatched target fails its cast with ClassCastException. The larger paths
 * cover a language change that restarts the app, in-app update handling, image memory-cache key
 * building and lookup, ID3 tag peeking and job id allocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // Coil's RealImageLoader, RealInterceptorChain and allowInexactSize are internal to Coil
package app.multi

import tracker.ActivityStack
import adapters.CallbackAdapter
import app.workout4.EventLogger
import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.activity.t_2
import androidx.fragment.app.a1_2
import androidx.work.impl.WorkDatabase
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import callmodel.CallRequest
import callresult.CallResult
import androidx.core.os.CancellationSignal.OnCancelListener as CancelListener
import channels.CallHandler
import messaging.StandardCodec
import com.bumptech.glide.c_2
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.a_2
import com.google.android.gms.common.api.internal.zabz
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.g_2
import com.google.android.material.appbar.topInset
import com.google.android.material.appbar.v
import com.meta.ads.internal.BaseCEAdxRewarded
import common.SharedUtils
import androidx.core.content.ContextCompat
import consent.SplashFlags
import coil.decode.DataSource
import coil.decode.DecodeUtils
import coil.size.Scale
import androidx.compose.ui.geometry.Size
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import update.InAppUpdateManager
import defaults.DefaultsHelper
import dialog.DialogDismisser
import dialoghost.DialogHost
import org.greenrobot.eventbus.EventBus
import exercise.ExerciseControlListener
import events.ContinueExerciseEvent
import events.QuitExerciseEvent
import exit.ExitListener
import androidx.media3.extractor.ExtractorInput as PeekableInput
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate as FrameFilter
import androidx.media3.extractor.metadata.id3.Id3Decoder as Id3Parser
import coil.intercept.RealInterceptorChain as InterceptorChain
import coil.key.Keyer as CacheKeyer
import app.plan.ui.LocaleFormatter as LanguageSelectListener
import coil.RealImageLoader as ImageLoaderImpl
import coil.EventListener as LoaderEventListener
import tts.TtsManager
import app.log.Logger2
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import androidx.media3.common.util.Util as PlatformInfo
import coil.memory.MemoryCache.Key
import coil.memory.MemoryCache.Value as CacheValue
import coil.memory.MemoryCache as MemoryCacheStore
import messaging.MessageChannelHost
import modelload.AssetFetcherProvider
import modelload.AssetOrResourceLoader
import modelload.DataLoader
import modelload.LoaderFactories
import modelload.LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as MultiLoaderFactory
import playback.AudioAttributesApi32
import androidx.media3.common.Metadata as MetadataList
import androidx.media3.common.AudioAttributes as PlayerAudioAttributes
import prefs.LanguagePrefs
import prefs.PrefsObserver
import androidx.core.provider.ProviderQuery as ContentQuery
import coil.request.SuccessResult as ImageSuccessResult
import coil.request.ImageRequest as LoadRequest
import coil.request.Parameters.Entry as ParameterEntry
import coil.request.Options as RequestOptions
import speech.TtsEngine
import app.workout.data.ExerciseSettings
import app.tasks3.SettingsStore
import app.weight2.WeightUtils as UserSettings
import androidx.compose.ui.graphics.Shape as OutlineShape
import androidx.compose.ui.graphics.Path as PathHandle
import androidx.compose.ui.graphics.Outline.Generic as PathOutline
import androidx.compose.ui.graphics.Outline as ShapeOutline
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Size as TargetSize
import splash.SplashCallback
import text.TextJoiner
import toast.AppToast
import androidx.compose.ui.unit.Density as DensityValue
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionValue
import updatecheck.UpdateInfoListener
import coil.util.allowInexactSize
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import sheet.WeightCallback as WeightChangeListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.LanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView
import androidx.work.impl.model.Preference as StoredPreference
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import kotlin.math.abs

/**
 * Multi-purpose handler; [kind] selects which behaviour applies to [target].
 */
class MultiHandler : ContentQuery,
    UpdateInfoListener,
    DialogDismisser,
    LoaderFactory,
    AssetFetcherProvider,
    zabz,
    OutlineShape,
    InsetsListener,
    WeightChangeListener,
    LanguageSelectListener,
    CancelListener,
    SplashCallback,
    ExerciseControlListener, OnUserEarnedRewardListener, CallHandler,
    ExitListener {
    /**
     * Chooses the branch in methods that switch on it (formatForLocale, build). Constructors set
     * values such as 1, 7, 8, 9, 10, 12, 14, 17 and 28 to match the target they create.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object each method casts to its expected type. The constructor that takes a message
     * channel host never assigns it, so it stays null there.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the given object as is, with no check; whether it fits is only found out when a
     * method casts it.
     */
    constructor(obj: Any?, type: Int) {
        this.kind = type
        this.target = obj
    }

    /**
     * Keeps the insets only while the app bar fits system windows and stores null otherwise; the
     * insets passed in are always returned unchanged to the caller.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val appBarLayout = target as AppBarLayout
        val newInsets: InsetsCompat? = if (appBarLayout.fitsSystemWindows) {
            insets
        } else {
            null
        }
        // Objects.equals treats two nulls as equal, so a repeated dispatch of the same insets
        // causes no redraw flag change and no layout pass.
        if (!Objects.equals(appBarLayout.g_2, newInsets)) {
            appBarLayout.g_2 = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    fun logDebug(message: String?, vararg args: Any?) {
        for (handler in Logger2.loggers) {
            handler.logDebug(message, *args)
        }
    }

    /**
     * Kind 21 only moves the selection on the guide screen. Every other kind applies a language
     * change and restarts the app from the splash screen.
     */
    override fun formatForLocale(locale: Locale, position: Int) {
        when (kind) {
            21 -> {
                val activity = target as GuideLanguageActivity
                activity.hideGuide()
                // The pending scroll position is kept two rows ahead of the chosen row, for
                // example position 3 stores 5.
                activity.pendingScrollPosition = position + 2
                val adapter = activity.binding.rv.adapter2
                adapter.select(position)
                adapter.selectedPosition = position
                // A full data-set change is sent so the previously selected row and the new one
                // are both redrawn.
                adapter.notifyDataSetChanged()
                return
            }
            else -> {
                val activity = target as LanguageActivity
                // Choosing the language index that is already stored returns at once with no side
                // effects.
                if (position == LanguagePrefs.getLanguageIndex(activity.getActivity())) {
                    return
                }
                // State that depends on language is reset before the new index is saved: the
                // exercise index becomes -1 and text-to-speech is reset and refreshed.
                SettingsStore.markLanguageChanged(true)
                ExerciseSettings.index = -1
                TtsManager.reset(activity.getActivity())
                activity.getActivity()
                TtsEngine.refresh()
                LanguagePrefs.setLanguage(activity.getActivity(), position)
                // Close every open activity before restarting with the new language
                synchronized(ActivityStack::class.java) {
                    // The loop runs over a copy taken under the class lock, so it does not depend
                    // on the shared list staying unchanged while activities finish.
                    val openActivities = LinkedList<Activity>(ActivityStack.activities)
                    if (!openActivities.isEmpty()) {
                        for (openActivity in openActivities) {
                            // Activities already finishing are skipped so finish is not requested
                            // twice.
                            if (!openActivity.isFinishing) {
                                openActivity.finish()
                            }
                        }
                    }
                }
                // The splash activity is started with the fixed flag value, then this activity
                // finishes and the process is killed; the throw means the branch never ends with a
                // normal return.
                val intent = Intent(activity.getActivity(), SplashActivity::class.java)
                intent.flags = 335577088
                activity.startActivity(intent)
                activity.finish()
                Process.killProcess(Process.myPid())
                System.exit(0)
                throw RuntimeException(c_2.o("", ""))
            }
        }
    }

    override fun onCall(call: CallRequest, result: CallResult) {
        target as PrefsObserver
    }

    /**
     * Uses the client acquired in the (context, uri) constructor with the fixed selection "query =
     * ?". It returns null when no client was acquired, or when the provider throws
     * RemoteException, in which case a warning is logged.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient?
        if (client == null) {
            return null
        }
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * A null info does nothing. Availability 0, 1 or 3 shows a notice toast; any other value, for
     * example 2, starts a flexible update flow.
     */
    override fun onUpdateInfo(updateInfo: UpdateInfo?) {
        if (updateInfo != null) {
            val availability = updateInfo.updateAvailability()
            val activity = target as MainActivity
            if (availability != 0) {
                if (availability != 3) {
                    if (availability != 1) {
                        // When no update manager is returned, neither the update flow nor the
                        // toast happens.
                        InAppUpdateManager.getUpdateManager(activity)?.startUpdateFlow(updateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                        return
                    }
                }
            }
            AppToast.show(R.drawable.icon_toast_notice, activity, activity.getString(2131952569))
            return
        }
    }

    fun logInfo(message: String?, vararg args: Any?) {
        for (handler in Logger2.loggers) {
            handler.logInfo(message, *args)
        }
    }

    /**
     * Releases the provider client acquired in the (context, uri) constructor; a null client is
     * ignored. Query must not be called after this.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    /**
     * The unit is saved before the weight, then the weight view and the BMI view are both
     * refreshed so they show the new values.
     */
    override fun onSelect(weight: Double, unit: Int) {
        UserSettings.setWeightUnit(unit)
        UserSettings.setWeight(weight)
        val activity = target as ActionFinishActivity
        activity.binding.weightView.refreshUnit()
        (activity.binding.bmiView.findViewById<BMIMergerView>(R.id.bmiMergerView) as BMIMergerView).refreshBmi()
    }

    override fun dismiss() {
        (target as DialogHost).setShowing(false)
    }

    /**
     * Under the client's lock m, stores the success code in k and then runs the static m helper;
     * the bundle is not read. j and l use the same lock, so these updates never interleave with
     * theirs.
     */
    override fun e(bundle: Bundle?) {
        val client = target as a_2
        val lock = client.m
        lock.lock()
        try {
            client.k = ConnectionResult.RESULT_SUCCESS
            a_2.m(client)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Synchronized on this instance. commit writes synchronously, and its boolean result is not
     * checked.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * Size, layout direction and density are ignored; every call returns the stored path wrapped
     * as a generic outline.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirectionValue, density: DensityValue): ShapeOutline {
        return PathOutline(target as PathHandle)
    }

    override fun buildFetcher(assetManager: AssetManager, path: String): e_2 {
        return com.bumptech.glide.load.data.k_2(assetManager, path, 1)
    }

    fun logError(exception: Exception?, message: String?, vararg args: Any?) {
        for (handler in Logger2.loggers) {
            handler.logError(exception, message, *args)
        }
    }

    /**
     * Under the client's lock the flag l decides the branch. When l is set, it is cleared, the
     * call is forwarded to b.j and both k and j are reset to null. Otherwise l is set and d is
     * told the connection was suspended.
     */
    override fun j(cause: Int, flag: Boolean) {
        val client = target as a_2
        val lock = client.m
        lock.lock()
        try {
            if (client.l) {
                client.l = false
                client.b.j(cause, flag)
                client.k = null
                client.j = null
            } else {
                client.l = true
                client.d.onConnectionSuspended(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    override fun onExit() {
        EventBus.getDefault().post(QuitExerciseEvent())
    }

    /**
     * Stores the given result in k and runs the static m helper while holding the client's lock,
     * the same order as e.
     */
    override fun l(result: ConnectionResult) {
        val client = target as a_2
        val lock = client.m
        lock.lock()
        try {
            client.k = result
            a_2.m(client)
        } finally {
            lock.unlock()
        }
    }

    fun logWarning(message: String?, vararg args: Any?) {
        for (handler in Logger2.loggers) {
            handler.logWarning(message, *args)
        }
    }

    /**
     * Logs the completion event only while SplashFlags.loggingDisabled is false; onFailed follows
     * the same path.
     */
    override fun onComplete() {
        val activity = target as SplashActivity
        if (!SplashFlags.loggingDisabled) {
            val eventName = c_2.o("", "")
            val parts = arrayOf(c_2.o("", ""))
            EventLogger.logEventWithValue(activity, eventName, TextJoiner.join(c_2.o("", ""), 62, parts))
        }
    }

    fun logThrowable(throwable: Throwable?) {
        for (handler in Logger2.loggers) {
            handler.logThrowable(throwable)
        }
    }

    override fun onCancel() {
        (target as a1_2).a()
    }

    /**
     * The reward is passed to the rewarded ad's listener only when one is set; otherwise it is
     * dropped.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        val rewarded = target as BaseCEAdxRewarded
        rewarded.listener?.onUserEarnedReward(item)
    }

    override fun onContinue() {
        EventBus.getDefault().post(ContinueExerciseEvent())
    }

    /**
     * Returns the memory-cached value for [key] if it can still be used for [request] at [size].
     */
    fun getCacheValue(request: LoadRequest, key: Key, size: TargetSize, scale: Scale): CacheValue? {
        // Requests whose memory-cache policy disallows reads never receive a cached value.
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        // Reading memoryCacheLazy.value creates the cache on first use; it may still be null when
        // the loader has none, and the lookup then yields nothing.
        val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheStore?
        var cacheValue: CacheValue?
        if (memoryCache != null) {
            cacheValue = memoryCache[key]
            if (cacheValue == null) {
                cacheValue = memoryCache[key]
            }
        } else {
            cacheValue = null
        }
        if (cacheValue != null) {
            val bitmap = cacheValue.bitmap
            val config = bitmap.config
            // Checks run in order: the bitmap config must be allowed, ORIGINAL size needs an
            // unsampled bitmap, a stored transformation size must match exactly, and only then are
            // pixel sizes compared.
            val valid = run check@{
                if (!SharedUtils.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)) {
                    return@check false
                }
                // A missing or non-Boolean sampled flag counts as not sampled.
                val sampled = cacheValue.extras["coil#is_sampled"] as? Boolean
                val isSampled = sampled ?: false
                if (size == TargetSize.ORIGINAL) {
                    return@check !isSampled
                }
                // When the key records a transformation size, only an exact string match with the
                // requested size is accepted, and pixel sizes are not compared.
                val transformationSize = key.extras["coil#transformation_size"] as String?
                if (transformationSize != null) {
                    return@check transformationSize == size.toString()
                }
                val width = bitmap.width
                val height = bitmap.height
                val widthDimension = size.width
                // A dimension that is not given in pixels is treated as unbounded, Int.MAX_VALUE.
                val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                val heightDimension = size.height
                val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                val allowInexact = request.allowInexactSize
                if (allowInexact) {
                    // The multiplier is capped at 1.0, so a cached bitmap is never treated as
                    // scaled up. Example: a 200x100 bitmap with a 100x100 target and FIT gives
                    // min(0.5, 1.0) = 0.5, and 200 × 0.5 = 100 is within one pixel of the target,
                    // so the value is accepted.
                    val downsample = if (multiplier > 1.0) 1.0 else multiplier
                    if (abs(dstWidth - width * downsample) <= 1.0 || abs(dstHeight - downsample * height) <= 1.0) {
                        return@check true
                    }
                } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1)
                    && (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                ) {
                    return@check true
                }
                // Fallback: rejects the value when scaling is needed but inexact sizes are not
                // allowed, or when upscaling would be needed for a sampled bitmap. For example,
                // inexact allowed with multiplier 0.5 passes.
                !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
            }
            if (valid) {
                return cacheValue
            }
        }
        return null
    }

    /**
     * Reads the app metadata bundle built for kind 8. It returns null when the key is absent, so
     * an unset value can be told apart from an explicit false.
     */
    fun getSessionsEnabled(): Boolean? {
        val bundle: BaseBundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun onQuit() {
        EventBus.getDefault().post(QuitExerciseEvent())
    }

    fun logVerbose(message: String?, vararg args: Any?) {
        for (handler in Logger2.loggers) {
            handler.logVerbose(message, *args)
        }
    }

    /**
     * Kind 10 builds an asset loader over the AssetManager and passes this handler in as well.
     * Every other kind treats target as Resources and uses the default loader factories.
     */
    override fun build(factory: MultiLoaderFactory): DataLoader {
        return when (kind) {
            10 -> {
                val assets = target as AssetManager
                AssetOrResourceLoader(0, assets, this)
            }
            else -> {
                val factories = LoaderFactories.DEFAULT
                val resources = target as Resources
                AssetOrResourceLoader(resources, factories)
            }
        }
    }

    fun newCacheKey(
        request: LoadRequest,
        data: Any,
        options: RequestOptions,
        eventListener: LoaderEventListener
    ): Key? {
        val keyers = (target as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var index = 0
        var baseKey: String? = null
        // Keyers are tried in registration order. The first one whose registered class accepts the
        // data type and returns a non-null key wins; later keyers are never asked.
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as CacheKeyer<Any>
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                baseKey = keyer.key(data, options)
                if (baseKey != null) {
                    break
                }
            }
            index++
        }
        // No usable key means the request is not cached in memory.
        if (baseKey == null) {
            return null
        }
        val parameterEntries = request.parameters
        val extras: Map<String, String>
        if (parameterEntries.isEmpty()) {
            extras = emptyMap()
        } else {
            // LinkedHashMap keeps parameter order. Parameters without a memory-cache key are left
            // out, for example {a→"x", b→null} gives extras {a=x}.
            val collected = LinkedHashMap<String, String>()
            for ((name, entry) in parameterEntries) {
                val memoryCacheKey = (entry as ParameterEntry).memoryCacheKey
                if (memoryCacheKey != null) {
                    collected[name] = memoryCacheKey
                }
            }
            extras = collected
        }
        // With no extras the shared empty map is used; otherwise the collected entries are copied
        // into a new mutable map for the key.
        if (extras.isEmpty()) {
            return Key(baseKey, emptyMap())
        }
        return Key(baseKey, extras.toMutableMap())
    }

    override fun onFailed() {
        val activity = target as SplashActivity
        if (!SplashFlags.loggingDisabled) {
            val eventName = c_2.o("", "")
            val parts = arrayOf(c_2.o("", ""))
            EventLogger.logEventWithValue(activity, eventName, TextJoiner.join(c_2.o("", ""), 62, parts))
        }
    }

    /**
     * Returns the stored counter and, in one transaction, stores the next value. Example: stored 5
     * with max 10 returns 5 and stores 6. When the read value is outside 0..maxInclusive, for
     * example 11 with max 10, it returns 0 and resets the stored counter to 1. The class-level
     * lock serializes calls from every instance.
     */
    fun nextJobSchedulerId(maxInclusive: Int): Int {
        var id = 0
        synchronized(MultiHandler::class.java) {
            val database = target as WorkDatabase
            database.beginTransaction()
            var current = 0
            try {
                val stored = database.preferenceDao().getLongValue("next_job_scheduler_id")
                id = 0
                // A missing stored value counts as 0, so the first call returns 0 and stores 1.
                current = stored?.toInt() ?: 0
                // Wraps at Int.MAX_VALUE to 0 so the increment never overflows.
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                database.preferenceDao().insertPreference(StoredPreference("next_job_scheduler_id", next.toLong()))
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            if (current >= 0 && current <= maxInclusive) {
                id = current
            } else {
                (target as WorkDatabase).preferenceDao()
                    .insertPreference(StoredPreference("next_job_scheduler_id", 1L))
            }
        }
        return id
    }

    /**
     * Peeks back-to-back ID3 tags from the current peek position until EOF or a header that is not
     * ID3. Only the first tag is decoded; later tags are only skipped. The target must be the
     * 10-byte buffer created for kind 7. Afterwards the peek position ends just past all tags, for
     * example frame lengths of 100 and 50 give 110 + 60 = 170 bytes.
     */
    fun peekId3Data(input: PeekableInput, framePredicate: FrameFilter?): MetadataList? {
        val scratch = target as ParsableBytes
        var metadata: MetadataList? = null
        var peekedLength = 0
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 0x494433 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte of the ID3v2 header, leaving the
            // four-byte synchsafe size.
            scratch.skipBytes(3)
            val framesLength = scratch.readSynchSafeInt()
            // The stored size excludes the 10-byte header, so it is added back to get the whole
            // tag's length.
            val tagLength = framesLength + 10
            if (metadata == null) {
                // The header already read and the peeked frames are joined into one array so the
                // decoder receives the complete tag.
                val tagData = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength, false)
                metadata = Id3Parser(framePredicate).decode(tagData, tagLength)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            peekedLength += tagLength
        }
        // Peeking is rewound and then moved forward by the total tag length, so the caller's next
        // peek starts after the tags without having consumed any input.
        input.resetPeekPosition()
        input.advancePeekPosition(peekedLength, false)
        return metadata
    }

    constructor(context: Context, type: Int) {
        this.kind = type
        when (type) {
            8 -> {
                // Flag 128 is PackageManager.GET_META_DATA. An app with no metadata gets
                // Bundle.EMPTY, so target is never null for kind 8.
                val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                this.target = metaData ?: Bundle.EMPTY
            }
            12 -> {
                val logger = com.facebook.appevents.k_2(context, null)
                this.kind = 12
                this.target = logger
            }
            14 -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                this.target = sharedPreferences
                // Files in the no-backup directory are not restored from a backup. A missing
                // marker file together with non-empty preferences is therefore treated as a
                // restored app, and the preferences are cleared.
                val noBackupFilesDir: File = ContextCompat.getNoBackupFilesDir(context)!!
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // createNewFile returns true only when this call created the file, so the
                        // check runs once per install or restore.
                        if (file.createNewFile()) {
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging
                        // is enabled for that tag.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging",
                                ("Error creating file in no backup dir: " + e.message))
                        }
                    }
                }
            }
            else -> {
                this.target = DefaultsHelper(context, false)
            }
        }
    }

    /**
     * Kind 17 serves the image-loader methods, getCacheValue and newCacheKey; the helper argument
     * is not stored.
     */
    constructor(imageLoader: ImageLoaderImpl, helper: SharedUtils) {
        this.kind = 17
        this.target = imageLoader
    }

    /**
     * Registers a method-call handler on the restoration channel that wraps this handler; target
     * is left null for kind 28.
     */
    constructor(messenger: MessageChannelHost) {
        this.kind = 28
        val channel = SharedUtils(messenger, "flutter/restoration", StandardCodec.INSTANCE, 19)
        channel.setMethodCallHandler(CallbackAdapter(this, 3))
    }

    /**
     * Converts the player's audio attributes to platform attributes. Capture policy is applied
     * only on API 29 or later, and spatialization only on API 32 or later.
     */
    constructor(audioAttributes: PlayerAudioAttributes) {
        this.kind = 9
        val builder = AudioAttributes.Builder()
        val configured = builder.setContentType(audioAttributes.contentType).setFlags(audioAttributes.flags).setUsage(audioAttributes.usage)
        val sdkInt = PlatformInfo.SDK_INT
        if (sdkInt >= 29) {
            t_2.setAllowedCapturePolicy(configured, audioAttributes.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(configured, audioAttributes.spatializationBehavior)
        }
        this.target = configured.build()
    }

    /**
     * The unstable client may be null when no provider matches the uri; query and close both
     * handle that. close must be called to release the client.
     */
    constructor(context: Context, uri: Uri) {
        this.kind = 1
        this.target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(type: Int) {
        this.kind = type
        when (type) {
            // Kind 7 gets a 10-byte scratch buffer, exactly one ID3 header, for peekId3Data; any
            // other kind gets an empty ThreadLocal.
            7 -> this.target = ParsableBytes(10)
            else -> this.target = ThreadLocal<Any>()
        }
    }

    companion object {
        /**
         * Builds a memory-cache hit result from a cached value by wrapping its bitmap in a
         * drawable with the request context's resources. The disk cache key and the sampled flag
         * come from the value's extras and default to null and false. The placeholder flag is
         * false when there is no chain.
         */
        @JvmStatic
        fun createSuccessResult(
            chain: InterceptorChain?,
            request: LoadRequest,
            key: Key,
            value: CacheValue
        ): ImageSuccessResult {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val sampled = extras["coil#is_sampled"] as? Boolean
            val isSampled = sampled ?: false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return ImageSuccessResult(drawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
