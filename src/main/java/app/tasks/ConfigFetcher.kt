/*
 * Pairs one boolean flag with an untyped delegate, and each constructor and method gives the pair
 * its own role. The int constructor builds a flag array, a main-thread handler, or an instance
 * that starts a throttled remote config fetch finished by SuccessCallback. The JSON constructor
 * fills a g object whose fields are themselves ConfigFetcher holders, where busy marks a value set
 * explicitly. The other methods cast delegate to the type they need and read busy as their own
 * guard, so a method called on an instance built for another role fails with ClassCastException.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseBooleanArray
import androidx.lifecycle.lifecycleScope
import app.media.music.view.MusicDownloadFailView
import app.media.music.view.MusicDownloadingView
import app.music.dialog.MusicDownloadDialog
import app.music.dialog.progressAnimation
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback
import app.unzip.UnzipListener
import bidi.DirectionAlgorithm
import com.facebook.internal.s_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.g
import com.google.firebase.storage.StorageReference
import config.RemoteConfig
import meltatec.SuspendCallbacks
import kotlinx.coroutines.launch
import transport.Transport
import easing.EasingCurves
import handler.MessageCallback
import helpers.LifecycleHelper
import listeners.FetchFailureListener
import media.IndexFlags
import org.json.JSONObject
import playback.ActionFragmentCallback
import playback.PlaybackState
import scheduling.ScheduleCallback
import settings.ConfigSettings
import text.CharBuilder
import toolbar.ToolbarMenuCallback
import transport.EventPriority
import transport.TransportEvent
import units.VelocityValue
import androidx.media3.common.util.Assertions as Checks
import app.tasks.PostedTask
import androidx.appcompat.widget.menuView
import androidx.appcompat.widget.t
import androidx.appcompat.widget.toolbar
import java.io.Serializable
import java.util.Collections
import java.util.HashMap

open class ConfigFetcher :
    UnzipListener,
    Callback,
    SuspendCallbacks,
    ActionFragmentCallback {

    /**
     * Its meaning depends on the role: in-flight fetch, explicitly set value, first-item marker,
     * lock, re-entry guard or default direction.
     */
    @JvmField
    var busy = false

    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(delegate: Any?, busy: Boolean) {
        this.busy = busy
        this.delegate = delegate
    }

    // 2 holds a flag array, 14 a main-thread handler; any other value fetches remote config at most every 12 hours
    constructor(i: Int) {
        when (i) {
            2 -> delegate = SparseBooleanArray()

            14 -> {
                val mainLooper = Looper.getMainLooper()
                val callback = MessageCallback(1)
                delegate = Handler(mainLooper, callback)
            }
            else -> {
                // lastFetchTime is shared by all instances and starts at -1, so the first instance
                // always sees the cache as expired. Fetched at 08:00, a new instance at 19:00
                // skips the fetch and one at 21:00 fetches again.
                busy = false
                synchronized(this) {
                    try {
                        val currentTime = System.currentTimeMillis()
                        val cacheExpiredInMS = 60 * 60 * 12 * 1000L
                        if ((currentTime - lastFetchTime) > cacheExpiredInMS) {
                            // It stays -1 until SuccessCallback records the success time, so a
                            // failed fetch leaves the cache marked expired for the next instance.
                            lastFetchTime = -1L
                            if (!busy) {
                                busy = true
                                val successListener = SuccessCallback(this)
                                val failureListener = FetchFailureListener(this, 1)
                                val builder = ConfigSettings(1)
                                // A minimum interval of 3600 s and a timeout of 60 s are copied
                                // into a fresh settings object before the fetch starts.
                                val minimumFetchInterval = 3600L
                                if (minimumFetchInterval < 0L) {
                                    val msg2 = StringBuilder("Minimum interval between fetches has to be a non-negative number. ").append(minimumFetchInterval).append(" is an invalid argument").toString()
                                    throw IllegalArgumentException(msg2)
                                }
                                builder.minimumFetchIntervalSeconds = minimumFetchInterval
                                val fetchTimeout = 60L
                                if (fetchTimeout < 0L) {
                                    val msg1 = String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", fetchTimeout)
                                    throw IllegalArgumentException(msg1)
                                }
                                builder.fetchTimeoutSeconds = fetchTimeout
                                val settings = ConfigSettings()
                                settings.fetchTimeoutSeconds = builder.fetchTimeoutSeconds
                                settings.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
                                val config = RemoteConfig.getInstance()
                                delegate = config
                                Tasks.call(config.executor, s_2(4, config, settings))
                                (delegate as RemoteConfig).fetch().addOnSuccessListener(successListener).addOnFailureListener(failureListener)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // Any throw during setup clears busy so the instance is not left marked as
                        // fetching.
                        busy = false
                    }
                }
            }
        }
    }

    /**
     * Delegates to the one-argument constructor, so the chooser becomes delegate; busy is then the
     * result isRtlText returns when no strong character decides.
     */
    constructor(chooser: DirectionAlgorithm, z: Boolean) : this(chooser) {
        busy = z
    }

    /**
     * Every holder field of the g object starts as a default (busy false). Each key present in the
     * JSON replaces its holder with one whose busy is true. Only generation is stored, in field a;
     * the other optString reads are discarded.
     */
    constructor(jsonObject: JSONObject, info: StorageReference) {
        val storageMetadata = g()
        storageMetadata.a = null
        storageMetadata.b = ofValue("")
        storageMetadata.c = ofValue("")
        storageMetadata.d = ofValue("")
        storageMetadata.e = ofValue("")
        storageMetadata.f = ofValue("")
        storageMetadata.g = ofValue(Collections.emptyMap<Any, Any>())
        delegate = storageMetadata

        storageMetadata.a = jsonObject.optString("generation")
        jsonObject.optString("name")
        jsonObject.optString("bucket")
        jsonObject.optString("metageneration")
        jsonObject.optString("timeCreated")
        jsonObject.optString("updated")
        jsonObject.optLong("size")
        jsonObject.optString("md5Hash")
        if (jsonObject.has("metadata") && !jsonObject.isNull("metadata")) {
            val metadataObj = jsonObject.getJSONObject("metadata")
            val metadataObjKeys = metadataObj.keys()
            while (metadataObjKeys.hasNext()) {
                val key = metadataObjKeys.next()
                val value = metadataObj.getString(key)
                // The first custom metadata key swaps the empty default for a fresh HashMap
                // holder, and later keys reuse it: {"x":"1","y":"2"} ends as {x=1, y=2}.
                if (!storageMetadata.g.busy) {
                    storageMetadata.g = ofSerializable(HashMap<String, String>())
                }
                val t = storageMetadata.g.delegate as MutableMap<String, String>
                t[key] = value
            }
        }
        val str1 = getOptionalString("contentType", jsonObject)
        if (str1 != null) {
            storageMetadata.b = ofSerializable(str1)
        }
        val str2 = getOptionalString("cacheControl", jsonObject)
        if (str2 != null) {
            storageMetadata.c = ofSerializable(str2)
        }
        val str3 = getOptionalString("contentDisposition", jsonObject)
        if (str3 != null) {
            storageMetadata.d = ofSerializable(str3)
        }
        val str4 = getOptionalString("contentEncoding", jsonObject)
        if (str4 != null) {
            storageMetadata.e = ofSerializable(str4)
        }
        val str5 = getOptionalString("contentLanguage", jsonObject)
        if (str5 != null) {
            storageMetadata.f = ofSerializable(str5)
        }
        // Marks that field a came from JSON, which is what lets copyMetadata carry it over.
        busy = true
    }

    override fun scaleDelay(i: Int, trackEndEpochMillis: Long): Long {
        return 0L
    }

    override suspend fun fetchCount(timelineOffset: Long): Any? {
        return LifecycleHelper.defaultResult()
    }

    /**
     * Returns 0 unless busy is set and the draggable is idle; otherwise the timestamp passes
     * through toDelta, adjust, dispatch, adjust and toOffset in that order.
     */
    override fun mixOffset(i: Int, mixPlaybackPosition: Long, timestamp: Long): Long {
        var offsetMs = 0L
        if (this.busy) {
            val easingCurves = delegate as EasingCurves
            if (!easingCurves.draggable.isAnimating()) {
                val loggingTime = easingCurves.toDelta(timestamp)
                val reportedTime = easingCurves.adjust(loggingTime)
                val trueTime = easingCurves.draggable.dispatch(reportedTime)
                val trueTimecode = easingCurves.adjust(trueTime)
                offsetMs = easingCurves.toOffset(trueTimecode)
            }
        }
        return offsetMs
    }

    /**
     * busy acts as a first-item flag and must be true before the first call: values 3 then 5
     * append "3, 5", with no leading separator.
     */
    override fun onValue(musicState: PlaybackState, i: Int) {
        val first = this.busy
        val sb = this.delegate as StringBuilder
        if (first) {
            this.busy = false
        } else {
            sb.append(", ")
        }
        sb.append(i)
    }

    /**
     * While the dialog shows, it hides the downloading view (View.GONE, 8), shows the failure view
     * (View.VISIBLE, 0) and calls forwardStart on the download job if one exists.
     */
    override fun logMessage() {
        val musicDownloadDialog = this.delegate as MusicDownloadDialog
        if (musicDownloadDialog.isShowing) {
            val mDownloadDialogBinding = musicDownloadDialog.binding
            val mDownloadingView = mDownloadDialogBinding.secondView as MusicDownloadingView
            mDownloadingView.visibility = 8
            val mDownloadFailView = mDownloadDialogBinding.firstView as MusicDownloadFailView
            mDownloadFailView.visibility = 0
            val mDownloadJob = musicDownloadDialog.downloadJob
            mDownloadJob?.forwardStart()
        }
    }

    /**
     * Adds only before lockBits; once busy is set, checkState throws IllegalStateException.
     */
    fun addIndex(i: Int) {
        Checks.checkState(!this.busy)
        (this.delegate as SparseBooleanArray).append(i, true)
    }

    /**
     * busy guards against re-entry while the overflow menu and its popup are dismissed and the
     * panel-closed callback runs; it is cleared again at the end.
     */
    override fun onCloseMenu(playlistDraggableLayout: MenuBuilder, z: Boolean) {
        if (this.busy) {
            return
        }
        this.busy = true
        val menuBuilder = this.delegate as ToolbarMenuCallback
        val menuView = menuBuilder.actionBar.toolbar.menuView
        if (menuView != null) {
            val t = menuView.t
            if (t != null) {
                t.hideOverflowMenu()
                val popupHelper = t.popupHelper
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss()
                }
            }
        }
        menuBuilder.windowCallback.onPanelClosed(108, playlistDraggableLayout)
        this.busy = false
    }

    /**
     * Freezes the flag array: after this call addIndex and a second lockBits both throw.
     */
    fun lockBits(): IndexFlags {
        Checks.checkState(!this.busy)
        this.busy = true
        val sparseBooleanArray = this.delegate as SparseBooleanArray
        return IndexFlags(sparseBooleanArray)
    }

    /**
     * Download progress is scaled to at most 90% (50 shows 45, 100 shows 90), leaving the final
     * step for onSuccess. No update is made while busy is set.
     */
    override fun onProgress(i: Int) {
        val musicDownloadDialog = this.delegate as MusicDownloadDialog
        if (musicDownloadDialog.isShowing && !this.busy) {
            val mDownloadDialogBinding = musicDownloadDialog.binding
            val mDownloadingView = mDownloadDialogBinding.secondView as MusicDownloadingView
            mDownloadingView.showProgress((i * 0.9).toInt())
        }
    }

    /**
     * Starts from default holders, then takes the b through g holder references from the delegate;
     * field a is copied only when busy marks it as read from JSON.
     */
    fun copyMetadata(): g {
        val result = g()
        result.a = null
        result.b = ofValue("")
        result.c = ofValue("")
        result.d = ofValue("")
        result.e = ofValue("")
        result.f = ofValue("")
        result.g = ofValue(Collections.emptyMap<Any, Any>())
        val metadata = delegate as g
        Preconditions.checkNotNull(metadata)
        result.b = metadata.b
        result.c = metadata.c
        result.d = metadata.d
        result.e = metadata.e
        result.f = metadata.f
        result.g = metadata.g
        if (busy) {
            result.a = metadata.a
        }
        return result
    }

    fun isFlagSet(): Boolean {
        return busy
    }

    /**
     * Lazily binds delegate to RemoteConfig. A value whose source is 0 is treated as empty, and an
     * empty value, an empty key or any throw returns defaultValue. For key "x" with stringValue
     * "", the result is defaultValue.
     */
    fun lookupOrDefault(key: String?, defaultValue: String?): String? {
        try {
            if (delegate == null) {
                delegate = RemoteConfig.getInstance()
            }
            if (!TextUtils.isEmpty(key)) {
                val config = delegate as RemoteConfig
                val value = config.getValue(key)
                val key2 = if (value.source == 0) "" else value.stringValue
                return if (!key2.isEmpty()) key2 else defaultValue
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * count must lie between 0 and text.length, otherwise IllegalArgumentException is thrown. With
     * a null delegate the scan is skipped and busy decides.
     */
    fun isRtlText(text: CharSequence?, count: Int): Boolean {
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        if (delegate == null) {
            return isFlagSet()
        }
        // 0: right-to-left, 1: left-to-right, 2: no strong direction found yet
        var defaultResult = 2
        var i = 0
        // The scan stops at the first strong character: "12ab" gives 2, 2, then 1 at 'a', so the
        // result is false. Text with no strong character falls back to busy.
        while (i < count && defaultResult == 2) {
            defaultResult = when (Character.getDirectionality(text[i])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            i++
        }
        return when (defaultResult) {
            0 -> true
            1 -> false
            else -> isFlagSet()
        }
    }

    fun reset() {
        busy = false
    }

    /**
     * Ensures room for one more char, writes it at index length and then advances length by one.
     */
    fun appendChar(valueToAppend: Char) {
        val mutableVector = this.delegate as CharBuilder
        mutableVector.ensureCapacity(mutableVector.length, 1)
        (mutableVector.chars as CharArray)[mutableVector.length++] = valueToAppend
    }

    /**
     * Runs r inline only when no inline run is active and z is false. A nested call made from
     * inside r, or any forced call, is posted as message 1 to the delegate Handler instead.
     */
    @Synchronized
    fun runOrPost(r: PostedTask, z: Boolean) {
        if (!busy && !z) {
            busy = true
            r.run()
            busy = false
        } else {
            (delegate as Handler).obtainMessage(1, r).sendToTarget()
        }
    }

    /**
     * When not busy, it completes progress at 100, signals the job and dismisses the dialog; when
     * busy, it launches progressAnimation in the dialog's lifecycle scope.
     */
    override fun onSuccess() {
        val musicDownloadDialog = this.delegate as MusicDownloadDialog
        if (musicDownloadDialog.isShowing) {
            if (!busy) {
                val mDownloadDialogBinding = musicDownloadDialog.binding
                val mDownloadingView = mDownloadDialogBinding.secondView as MusicDownloadingView
                mDownloadingView.showProgress(100)
                val mDownloadJob = musicDownloadDialog.downloadJob
                mDownloadJob?.onReady()
                musicDownloadDialog.dismiss()
            } else {
                val scope = musicDownloadDialog.lifecycleScope
                scope.launch { musicDownloadDialog.progressAnimation() }
            }
        }
    }

    fun onStart() {
    }

    fun onStop() {
    }

    /**
     * Returns 0 when busy is clear; otherwise it returns the VelocityValue.subtract result of the
     * timestamp and the settled value.
     */
    override suspend fun loadBatch(maxBytes: Long, timestamp: Long): VelocityValue {
        val maxDurationMicros: Long
        if (!this.busy) {
            maxDurationMicros = 0L
        } else {
            val settled = (this.delegate as EasingCurves).settle(timestamp)
            maxDurationMicros = VelocityValue.subtract(timestamp, settled.value)
        }
        return VelocityValue(maxDurationMicros)
    }

    /**
     * busy here means initialization failed, so the event is dropped. Send failures are logged and
     * swallowed rather than rethrown.
     */
    fun logEvent(event: zzhe) {
        if (this.busy) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val musicDataDao = this.delegate as Transport
            musicDataDao.send(TransportEvent(event, EventPriority.DEFAULT, null), ScheduleCallback(0))
        } catch (t: Throwable) {
            zzb.zzk("BillingLogger", "logging failed.")
        }
    }

    /**
     * Forwards the submenu to onMenuOpened with the same feature id as onCloseMenu and always
     * reports it as handled.
     */
    override fun onOpenSubMenu(playlistDraggableLayout: MenuBuilder): Boolean {
        val menuBuilder = this.delegate as ToolbarMenuCallback
        menuBuilder.windowCallback.onMenuOpened(108, playlistDraggableLayout)
        return true
    }

    companion object {

        @JvmField
        var instance: ConfigFetcher? = null

        @JvmField
        var lastFetchTime = -1L

        @JvmStatic
        fun getOptionalString(key: String, json: JSONObject): String? {
            return if (json.has(key) && !json.isNull(key)) {
                json.getString(key)
            } else {
                null
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): ConfigFetcher {
            var current = instance
            if (current == null) {
                current = ConfigFetcher(0)
                instance = current
            }
            return current
        }

        @JvmStatic
        fun ofSerializable(value: Serializable?): ConfigFetcher {
            return ConfigFetcher(value, true)
        }

        @JvmStatic
        fun ofValue(value: Any?): ConfigFetcher {
            return ConfigFetcher(value, false)
        }
    }
}
