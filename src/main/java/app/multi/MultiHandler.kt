package app.multi

import tracker.ActivityStack
import adapters.CallbackAdapter
import analytics.EventLogger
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
import app.support.helpers.UpdateInfo
import cachepolicy.CachePolicyUtils
import callmodel.CallRequest
import callresult.CallResult
import cancel.CancelListener
import channels.CallHandler
import channels.StandardCodec
import com.bumptech.glide.c_2
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.a_2
import com.google.android.gms.common.api.internal.zabz
import com.google.android.material.appbar.AppBarLayout
import com.meta.ads.internal.BaseCEAdxRewarded
import common.SharedUtils
import compat.ContextHelper
import consent.SplashFlags
import decode.DecodeUtils
import defaults.DefaultsHelper
import dialog.DialogDismisser
import dialoghost.DialogHost
import eventbus.EventDispatcher
import exercise.ExerciseControlListener
import exerciseevents.ContinueExerciseEvent
import exerciseevents.QuitExerciseEvent
import exit.ExitListener
import extractor.PeekableInput
import id3.FrameFilter
import id3.Id3Parser
import intercept.InterceptorChain
import keys.CacheKeyer
import lang.LanguageIndex
import language.LanguageSelectListener
import loader.ImageLoaderImpl
import loader.LoaderEventListener
import locale.LocaleCache
import logging.LogForest
import media.ParsableBytes
import media.PlatformInfo
import memory.CacheKey
import memory.CacheValue
import memory.MemoryCacheStore
import messaging.MessageChannelHost
import modelload.AssetFetcherProvider
import modelload.AssetOrResourceLoader
import modelload.DataLoader
import modelload.LoaderFactories
import modelload.LoaderFactory
import modelload.MultiLoaderFactory
import playback.AudioAttributesApi32
import playback.MetadataList
import playback.PlayerAudioAttributes
import prefs.LanguagePrefs
import prefs.PrefsObserver
import query.ContentQuery
import request.ImageSuccessResult
import request.LoadRequest
import request.ParameterEntry
import com.bumptech.glide.request.RequestOptions
import resources.ResourceCache
import session.SessionCache
import session.SessionState
import settings.UserSettings
import shapes.OutlineShape
import shapes.PathHandle
import shapes.PathOutline
import shapes.ShapeOutline
import size.PixelDimension
import size.TargetSize
import splash.SplashCallback
import textutils.TextJoiner
import toast.ToastHelper
import units.DensityValue
import units.LayoutDirectionValue
import updatecheck.UpdateInfoListener
import utils.RequestUtils
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import weight.WeightChangeListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.LanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView
import workprefs.StoredPreference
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
    @JvmField
    var kind: Int = 0

    @JvmField
    var target: Any? = null

    constructor(obj: Any?, type: Int) {
        this.kind = type
        this.target = obj
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val appBarLayout = target as AppBarLayout
        val newInsets: InsetsCompat? = if (appBarLayout.fitsSystemWindows) {
            insets
        } else {
            null
        }
        if (!Objects.equals(appBarLayout.g_2, newInsets)) {
            appBarLayout.g_2 = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    fun logDebug(message: String?, vararg args: Any?) {
        for (handler in LogForest.handlers) {
            handler.logDebug(message, *args)
        }
    }

    override fun onLanguageSelected(locale: Locale, position: Int) {
        when (kind) {
            21 -> {
                val activity = target as GuideLanguageActivity
                activity.onLanguageClicked()
                activity.selectedIndex = position + 2
                val adapter = activity.getViewBinding().languageList.getLanguageAdapter()
                adapter.selectedLocale = locale
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                return
            }
            else -> {
                val activity = target as LanguageActivity
                if (position == LanguageIndex.getCurrentIndex(activity.getActivityContext())) {
                    return
                }
                SessionState.instance.setRestarting(true)
                SessionCache.selectedPosition = -1
                LocaleCache.clear(activity.getActivityContext())
                activity.getActivityContext()
                ResourceCache.reset()
                LanguagePrefs.setLanguage(activity.getActivityContext(), position)
                // Close every open activity before restarting with the new language
                synchronized(ActivityStack::class.java) {
                    val openActivities = LinkedList<Activity>(ActivityStack.activities)
                    if (!openActivities.isEmpty()) {
                        for (openActivity in openActivities) {
                            if (!openActivity.isFinishing) {
                                openActivity.finish()
                            }
                        }
                    }
                }
                val intent = Intent(activity.getActivityContext(), SplashActivity::class.java)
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

    override fun onUpdateInfo(updateInfo: UpdateInfo?) {
        if (updateInfo != null) {
            val availability = updateInfo.availability
            val activity = target as MainActivity
            if (availability != 2) {
                if (availability != 3) {
                    if (availability != 1) {
                        activity.updateManager.startUpdate(activity, updateInfo)
                        return
                    }
                }
            }
            ToastHelper.INSTANCE.show(R.drawable.icon_toast_notice, activity, activity.getString(2131952569))
            return
        }
    }

    fun logInfo(message: String?, vararg args: Any?) {
        for (handler in LogForest.handlers) {
            handler.logInfo(message, *args)
        }
    }

    override fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    override fun onWeightChanged(weight: Double, unit: Int) {
        UserSettings.setWeightUnit(unit)
        UserSettings.setWeight(weight)
        val activity = target as ActionFinishActivity
        activity.getBinding().weightView.refresh()
        (activity.getBinding().resultLayout.bmiLayout.bmiView as BMIMergerView).refresh()
    }

    override fun dismiss() {
        (target as DialogHost).setShowing(false)
    }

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

    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirectionValue, density: DensityValue): ShapeOutline {
        return PathOutline(target as PathHandle)
    }

    override fun buildFetcher(assetManager: AssetManager, path: String): e_2 {
        return com.bumptech.glide.load.data.k_2(assetManager, path, 1)
    }

    fun logError(exception: Exception?, message: String?, vararg args: Any?) {
        for (handler in LogForest.handlers) {
            handler.logError(exception, message, *args)
        }
    }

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
        EventDispatcher.getInstance().post(QuitExerciseEvent())
    }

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
        for (handler in LogForest.handlers) {
            handler.logWarning(message, *args)
        }
    }

    override fun onComplete() {
        val activity = target as SplashActivity
        if (!SplashFlags.loggingDisabled) {
            val eventName = c_2.o("", "")
            val parts = arrayOf(c_2.o("", ""))
            EventLogger.logEvent(activity, eventName, TextJoiner.joinWith(c_2.o("", ""), 62, parts))
        }
    }

    fun logThrowable(throwable: Throwable?) {
        for (handler in LogForest.handlers) {
            handler.logThrowable(throwable)
        }
    }

    override fun onCancel() {
        (target as a1_2).a()
    }

    override fun onUserEarnedReward(item: RewardItem) {
        val rewarded = target as BaseCEAdxRewarded
        rewarded.listener?.onUserEarnedReward(item)
    }

    override fun onContinue() {
        EventDispatcher.getInstance().post(ContinueExerciseEvent())
    }

    /**
     * Returns the memory-cached value for [key] if it can still be used for [request] at [size].
     */
    fun getCacheValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: Int): CacheValue? {
        if (!CachePolicyUtils.readEnabled(request.memoryCachePolicy)) {
            return null
        }
        val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheStore?
        var cacheValue: CacheValue?
        if (memoryCache != null) {
            cacheValue = memoryCache.strongCache.get(key)
            if (cacheValue == null) {
                cacheValue = memoryCache.weakCache.get(key)
            }
        } else {
            cacheValue = null
        }
        if (cacheValue != null) {
            val bitmap = cacheValue.bitmap
            val config = bitmap.config
            val valid = run check@{
                if (!SharedUtils.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)) {
                    return@check false
                }
                val sampled = cacheValue.extras["coil#is_sampled"] as? Boolean
                val isSampled = sampled ?: false
                if (size == TargetSize.ORIGINAL) {
                    return@check !isSampled
                }
                val transformationSize = key.extras["coil#transformation_size"] as String?
                if (transformationSize != null) {
                    return@check transformationSize == size.toString()
                }
                val width = bitmap.width
                val height = bitmap.height
                val widthDimension = size.width
                val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                val heightDimension = size.height
                val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                val allowInexact = RequestUtils.allowInexactSize(request)
                if (allowInexact) {
                    val downsample = if (multiplier > 1.0) 1.0 else multiplier
                    if (abs(dstWidth - width * downsample) <= 1.0 || abs(dstHeight - downsample * height) <= 1.0) {
                        return@check true
                    }
                } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1)
                    && (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                ) {
                    return@check true
                }
                !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
            }
            if (valid) {
                return cacheValue
            }
        }
        return null
    }

    fun getSessionsEnabled(): Boolean? {
        val bundle: BaseBundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun onQuit() {
        EventDispatcher.getInstance().post(QuitExerciseEvent())
    }

    fun logVerbose(message: String?, vararg args: Any?) {
        for (handler in LogForest.handlers) {
            handler.logVerbose(message, *args)
        }
    }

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
    ): CacheKey? {
        val keyers = (target as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var index = 0
        var baseKey: String? = null
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as CacheKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                baseKey = keyer.key(data, options)
                if (baseKey != null) {
                    break
                }
            }
            index++
        }
        if (baseKey == null) {
            return null
        }
        val parameterEntries = request.parameters.entries
        val extras: Map<String, String>
        if (parameterEntries.isEmpty()) {
            extras = emptyMap()
        } else {
            val collected = LinkedHashMap<String, String>()
            for ((name, entry) in parameterEntries) {
                val memoryCacheKey = (entry as ParameterEntry).memoryCacheKey
                if (memoryCacheKey != null) {
                    collected[name] = memoryCacheKey
                }
            }
            extras = collected
        }
        if (extras.isEmpty()) {
            return CacheKey(baseKey, emptyMap())
        }
        return CacheKey(baseKey, extras.toMutableMap())
    }

    override fun onFailed() {
        val activity = target as SplashActivity
        if (!SplashFlags.loggingDisabled) {
            val eventName = c_2.o("", "")
            val parts = arrayOf(c_2.o("", ""))
            EventLogger.logEvent(activity, eventName, TextJoiner.joinWith(c_2.o("", ""), 62, parts))
        }
    }

    fun nextJobSchedulerId(maxInclusive: Int): Int {
        var id = 0
        synchronized(MultiHandler::class.java) {
            val database = target as WorkDatabase
            database.beginTransaction()
            var current = 0
            try {
                val stored = database.preferenceDao().getLongValue("next_job_scheduler_id")
                id = 0
                current = stored?.toInt() ?: 0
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
            scratch.skipBytes(3)
            val framesLength = scratch.readSynchSafeInt()
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength, false)
                metadata = Id3Parser(framePredicate).decode(tagLength, tagData)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            peekedLength += tagLength
        }
        input.peekPosition = 0
        input.advancePeekPosition(peekedLength, false)
        return metadata
    }

    constructor(context: Context, type: Int) {
        this.kind = type
        when (type) {
            8 -> {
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
                val noBackupFilesDir: File = ContextHelper.getNoBackupFilesDir(context)
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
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

    constructor(imageLoader: ImageLoaderImpl, helper: SharedUtils) {
        this.kind = 17
        this.target = imageLoader
    }

    constructor(messenger: MessageChannelHost) {
        this.kind = 28
        val channel = SharedUtils(messenger, "flutter/restoration", StandardCodec.INSTANCE, 19)
        channel.setMethodCallHandler(CallbackAdapter(this, 3))
    }

    constructor(audioAttributes: PlayerAudioAttributes) {
        this.kind = 9
        val builder = AudioAttributes.Builder()
        val configured = builder.setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = PlatformInfo.SDK_INT
        if (sdkInt >= 29) {
            t_2.p(configured)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(configured)
        }
        this.target = configured.build()
    }

    constructor(context: Context, uri: Uri) {
        this.kind = 1
        this.target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(type: Int) {
        this.kind = type
        when (type) {
            7 -> this.target = ParsableBytes(10)
            else -> this.target = ThreadLocal<Any>()
        }
    }

    companion object {
        @JvmStatic
        fun createSuccessResult(
            chain: InterceptorChain?,
            request: LoadRequest,
            key: CacheKey,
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
            return ImageSuccessResult(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
