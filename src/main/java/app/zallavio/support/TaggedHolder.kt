/*
 * Bundles many unrelated helpers into one class whose three untyped slots, primary, secondary and
 * tertiary, take the meaning fixed by the constructor that set kind. For example, kind 29 holds a
 * bounded cache, a map of null results and a lock; kind 13 holds a work id, a job spec and a tag
 * set; kind 1 holds emoji span and glyph helpers. Each method casts the slots to the types its
 * matching constructor stored, so calling it on a holder built for another kind usually ends in a
 * cast error. Several methods work in pairs over the same slots: the cache lookups and writes all
 * take the lock in tertiary, the thread-value getter and setter share one snapshot, and
 * buildWorkRequest swaps in a fresh id and spec copy after each build. The companion holds static
 * helpers for caching, credential responses, query URLs and emoji span deletion.
 */
package app.zallavio.support

import actions.ScopeAction
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.location.LocationManager
import android.media.AudioTrack
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.OverwritingInputMerger
import animation.AnimatorCallback
import app.zallavio.common.core.service.DownloadService
import attributes.TypedValueTarget
import audioproc.PitchShifter
import audioproc.Processor
import audioproc.StreamFormat
import audiosink.RoutingTarget
import audiosink.SilenceTrimmer
import audiosink.StreamEventSource
import audiosink.TrackRoutingListener
import audiosink.TrackStreamCallback
import com.google.firebase.auth.GoogleAuthCredential as GoogleTokenCredential
import cache.CacheKey
import cache.CacheRequest
import cache.CachedValue
import cache.ValueLoader
import caches.ArrayMapLite
import androidx.collection.LruCache as BoundedCache
import caches.EmptyArrays
import callbacks.PurchasesCallback
import androidx.media3.common.util.Assertions as StateChecks
import com.android.billingclient.api.BillingClient as BillingConnection
import com.android.billingclient.api.BillingResult as BillingOutcome
import client.BillingStateListener
import client.GetResponse
import client.PurchasesListener
import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.zzbee
import com.google.android.gms.internal.ads.zzbef
import com.google.android.gms.internal.ads.zzhhh
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.x_2
import com.google.firebase.storage.m_2
import config.ServiceConfig
import connectivity.Connectivity
import androidx.credentials.GetCredentialResponse as CredentialResponse
import androidx.credentials.CustomCredential as CustomCred
import androidx.credentials.PasswordCredential as PasswordCred
import androidx.credentials.PublicKeyCredential as PublicKeyCred
import androidx.constraintlayout.core.motion.MotionWidget.Motion as CustomAttributes
import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder
import androidx.browser.customtabs.CustomTabsSession as TabSession
import draw.DrawScopeState
import androidx.constraintlayout.core.parser.CLKey as KeyElement
import androidx.constraintlayout.core.parser.CLElement as LayoutElement
import androidx.constraintlayout.core.parser.CLNumber as NumberElement
import emoji.EmojiCallback
import emoji.EmojiEntry
import androidx.emoji2.text.EmojiSpan as EmojiGlyphSpan
import emoji.EmojiNode
import emoji.MatchState
import emoji.PaintGlyphChecker
import androidx.emoji2.text.EmojiCompat.SpanFactory as SpanMaker
import events.AppEvents
import com.google.common.util.concurrent.MoreExecutors as CallbackExecutor
import androidx.lifecycle.viewmodel.CreationExtras as ExtrasBase
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableExtras
import androidx.constraintlayout.core.state.WidgetFrame as FrameState
import androidx.core.graphics.PaintCompat as GlyphSupport
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException as TokenParsingException
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import helpers.ValueNode
import androidx.credentials.Credential as BaseCredential
import com.google.common.collect.ImmutableList as ImmutableSeq
import com.google.common.collect.Lists as Transforms
import inputcontent.ContentInfoSource
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import com.google.common.base.Joiner as SeparatorJoiner
import kotlin.reflect.KClass
import androidx.compose.ui.graphics.layer.GraphicsLayer as LayerHandle
import listeners.ListenerMap
import locks.MonitorLock
import login.LoginException
import login.LoginInitializer
import login.LoginSupport
import loginerrors.OfflineException
import mapping.NameMapper
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure as MeasureData
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer as WidgetMeasurer
import androidx.media3.extractor.ExtractorsFactory as ExtractorSource
import androidx.media3.extractor.DefaultExtractorInput as InputCursor
import androidx.media3.extractor.Extractor as MediaExtractor
import com.android.billingclient.api.QueryPurchasesParams.Builder as QueryParamsBuilder
import org.json.JSONException
import org.json.JSONObject
import androidx.media3.extractor.ExtractorOutput as ExtractorSink
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException as InputFormatException
import picker.TimeSetListener
import com.bumptech.glide.util.pool.FactoryPools.Factory as ItemFactory
import com.bumptech.glide.util.pool.FactoryPools.Resetter as ItemResetter
import pooling.PooledItem
import androidx.constraintlayout.core.motion.MotionWidget.PropertySet as IntProperty
import purchasecallbacks.PendingTask
import purchasecallbacks.QueryCallback
import app.billing.BillingManager
import purchases.PurchaseRequest
import com.android.billingclient.api.QueryPurchasesParams as PurchaseQuery
import androidx.core.util.Pools.Pool
import requests.CacheOptions
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as LayoutContainer
import androidx.constraintlayout.core.widgets.ConstraintWidget as LayoutWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour as SizeBehavior
import sorting.FirstSortKey
import sorting.SecondSortKey
import androidx.media3.common.DataReader
import androidx.credentials.CredentialManager as SharedState
import states.StateAnimation
import tables.FlatTable
import threading.MainThread
import threadvalues.ThreadValueMap
import threadvalues.ThreadValueMaps
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as ScreenDensity
import viewhelpers.Api33ViewHelper
import viewhelpers.Api34ViewHelper
import viewhelpers.ViewHelperCallback
import androidx.lifecycle.ViewModelProvider as ViewModelKeys
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PickedTime
import work.BuiltRequest
import work.JobConstraints
import androidx.work.Data as JobData
import work.UriTriggers
import workspec.JobSpec

/**
 * Holder of three untyped slots whose meaning depends on [kind].
 */
class TaggedHolder : BillingStateListener, PurchasesListener, ContentInfoSource, TypedValueTarget, TimeSetListener, zzbee {
    /**
     * Records which constructor filled the slots. toString branches on it for kinds 9, 10 and 19,
     * and the kind-only constructor uses it to choose the initial slot contents.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on kind, for example the bounded cache for kind 29, the UUID
     * for kind 13 or the processor chain array for kind 2.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Examples are the null-result map for kind 29, the JobSpec for kind 13, and the
     * extractor that extractMedia settles on.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Examples are the MonitorLock guarding the kind 29 cache, the tag set for kind
     * 13, and the main thread's own value for kind 17.
     */
    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var sharedHolder: TaggedHolder? = null

        @JvmField
        var sharedInstance: SharedState? = null

        /**
         * Stores a loaded value under a key built from the request, split the same way
         * getOrFetchCached stores its loads. A non-null value goes to the bounded cache in
         * primary. A null result goes into the map in secondary, wrapped as CachedValue(null), so
         * a later lookup finds a hit whose value is null rather than a miss. The holder must be a
         * kind 29 holder, and options is ignored.
         */
        @JvmStatic
        fun cacheResult(
            holder: TaggedHolder,
            request: CacheRequest,
            @Suppress("UNUSED_PARAMETER") options: CacheOptions,
            value: Any?
        ) {
            val key = CacheKey(request)
            // This is the same lock that getOrFetchCached and getCached take, so this write and
            // their lookups never interleave.
            synchronized(holder.tertiary as MonitorLock) {
                if (value == null) {
                    (holder.secondary as ArrayMapLite).put(key, CachedValue(null))
                } else {
                    (holder.primary as BoundedCache<Any, Any>).put(key, CachedValue(value))
                }
            }
        }

        /**
         * Dispatches on the type of credential in a credential response. Passkey and password
         * credentials are ignored. A custom credential of the Google ID token type has its ID
         * token passed to signInWithIdToken. Any other value, including a null response or a null
         * credential, is only logged.
         */
        @JvmStatic
        fun handleCredentialResponse(holder: TaggedHolder, response: CredentialResponse?) {
            val credential: BaseCredential? = response?.credential
            if (credential is PublicKeyCred) {
                // No action for this credential type.
            } else if (credential is PasswordCred) {
                // No action for this credential type.
            } else if (credential is CustomCred) {
                // Only this exact type string starts sign-in; custom credentials of any other type
                // fall through with no action and no log.
                if (credential.type as String? == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // The holder must carry the Activity in primary and the failure listener
                        // in secondary, since signInWithIdToken reads both. A
                        // TokenParsingException raised while reading the token from the data
                        // bundle is logged, not rethrown.
                        holder.signInWithIdToken(d_2.t(credential.data as Bundle?).idToken)
                    } catch (e: TokenParsingException) {
                        LoginSupport.log("Received an invalid google id token response $e")
                    }
                }
            } else {
                LoginSupport.log("Unexpected type of credential, $credential")
            }
        }

        /**
         * Appends the map's entries to url as key=value pairs joined by &, in the map's iteration
         * order. Values are URL-encoded as UTF-8; keys are appended as they are. A null value
         * yields "key=" with nothing after it. For example, {a: "b c"} becomes a=b+c, because
         * URLEncoder turns a space into a plus sign.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(url: String, map: HashMap<*, *>): String {
            val params = StringBuilder()

            val iterator = map.entries.iterator()
            // The first entry is written before the loop, so only the later entries get a leading
            // &.
            val pair = iterator.next()
            params.append(pair.key as String?).append("=")
                .append(if ((pair.value != null)) (URLEncoder.encode(pair.value as String, "UTF-8")) else (""))
            while (iterator.hasNext()) {
                val pair2 = iterator.next()
                params.append("&").append(pair2.key as String?).append("=").append(
                    if ((pair2.value
                            != null)
                    ) URLEncoder.encode(pair2.value as String, "UTF-8") else ""
                )
            }

            val urlParams = params.toString()

            if (urlParams.isEmpty()) {
                return url
            }

            // Adds ? when url has no query yet. If it already has one, adds & unless url already
            // ends with &. For example, with a=b: base gives base?a=b, base?x=1 gives
            // base?x=1&a=b, and base?x=1& also gives base?x=1&a=b.
            return if (url.contains("?")) if (!url.endsWith("&")) url + "&" + urlParams else url + urlParams else "$url?$urlParams"
        }

        /**
         * Handles a delete key press next to an EmojiSpan by removing the whole span at once.
         * Returns false, which leaves normal deletion to run, when a modifier key is held, when
         * there is no selection or a range selection, or when no span touches the cursor.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, forwardDeletion: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(
                    event.metaState
                )
            ) {
                return false
            }
            val selectionStart: Int = Selection.getSelectionStart(editable)
            val selectionEnd: Int = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor counts; -1 from Selection means the editable has no
            // selection.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans: Array<out EmojiGlyphSpan?>? =
                    editable.getSpans(
                        selectionStart, selectionEnd,
                        EmojiGlyphSpan::class.java
                    )

                if (spans == null || spans.isEmpty()) {
                    return false
                }

                // The first span that matches wins. Forward deletion matches a span that starts at
                // the cursor, backspace matches one that ends at it, and a cursor strictly inside
                // a span matches in either direction. For example, with a span over 3..5 and the
                // cursor at 5, backspace deletes 3..5 but forward delete does not match.
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)

                    if (forwardDeletion && spanStart == selectionStart
                        || !forwardDeletion && spanEnd == selectionStart
                        || selectionStart > spanStart && selectionStart < spanEnd
                    ) {
                        // Deletes the full span range and reports the key event as handled.
                        editable.delete(spanStart, spanEnd)
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Generic constructor that stores the three slot values in order; flag is ignored.
     */
    constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean
    ) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Same as the generic constructor, but takes the third slot value first and kind last.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * Stores what zza needs to open a custom tab: the source in primary, the context in secondary
     * and the URI in tertiary. owner is ignored.
     */
    constructor(@Suppress("UNUSED_PARAMETER") owner: zzs, source: zzbef, context: Context, uri: Uri?) {
        kind = 26
        primary = source
        secondary = context
        tertiary = uri
    }

    /**
     * Slots used by getOrCreateViewModel: the store to look in, the factory to create with, and
     * the default creation extras that each new model's extras are copied from.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: ExtrasBase) {
        kind = 28
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Slots used by buildRequestBody and fetchRemoteString: an array of JSON key names, the
     * service, and the service package name that ends up in tertiary.
     */
    constructor(service: DownloadService) {
        kind = 15
        // Eleven key names, indexed 0 to 10 by buildRequestBody.
        primary = arrayOf<String>(
            c_2.o("", ""), c_2.o("", ""), c_2.o("", ""), c_2.o("", ""), c_2.o("", ""),
            c_2.o("", ""), c_2.o("", ""), c_2.o("", ""), c_2.o("", ""), c_2.o("", ""), c_2.o("", "")
        )
        tertiary = c_2.o("", "")
        secondary = service
        tertiary = service.packageName
    }

    /**
     * Fills the slots from kind alone. Kind 7 leaves all three slots null. Kinds without a case,
     * including kinds that other constructors use, get three empty HashMaps, which matches what
     * resolve expects in primary and secondary.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            7 -> {}
            11 -> {
                // Kind 11 holds a lazy value whose initializer runs on first access, not here.
                tertiary = lazy(LoginInitializer.INSTANCE)
            }

            14 -> {
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }

            // Kind 17 backs getThreadLocalValue and setThreadLocalValue. primary holds an atomic
            // reference to a snapshot map of per-thread values, and the plain object in secondary
            // serves only as the writers' lock.
            17 -> {
                primary = AtomicReference(ThreadValueMaps.EMPTY)
                secondary = Any()
            }

            // Kind 18 holds the codec set that removeCodec reads. The direct executor runs work on
            // the calling thread. tertiary stays null, and removeCodec handles a null controller.
            18 -> {
                val executor = CallbackExecutor.directExecutor()
                primary = HashSet<Any?>()
                secondary = executor
            }

            // Kind 23 backs addStateAnimator: a list of state animations and one listener in
            // tertiary that every added animator receives.
            23 -> {
                primary = ArrayList<Any>()
                secondary = null
                tertiary = AnimatorCallback(this, 17)
            }

            // Kind 29 backs getOrFetchCached, getCached and cacheResult. It holds a cache of at
            // most 16 entries for non-null values, a null-result map started from shared empty
            // arrays with size 0, and the lock that guards both stores.
            29 -> {
                primary = BoundedCache<Any, Any>(16)
                val nullValues = ArrayMapLite()
                nullValues.hashes = EmptyArrays.INTS
                nullValues.array = EmptyArrays.OBJECTS
                nullValues.size = 0
                secondary = nullValues
                tertiary = MonitorLock(1)
            }

            else -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
                tertiary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Slots used by performGetRequest: the query parameters, a header map that starts empty, and
     * the base URL.
     */
    constructor(url: String, params: HashMap<*, *>) {
        kind = 27
        tertiary = url
        primary = params
        secondary = HashMap<Any, Any>()
    }

    constructor(callback: ViewHelperCallback, view: View) {
        kind = 25

        // Picks a view helper by API level: the API 34 helper on 34 and above, the API 33 helper
        // on 33, and null below 33.
        primary = when (Build.VERSION.SDK_INT) {
            in 34..Int.MAX_VALUE -> Api34ViewHelper()
            in 33..33 -> Api33ViewHelper()
            else -> null
        }
        secondary = callback
        tertiary = view
    }

    /**
     * The factory of extractors used by extractMedia. The chosen extractor (secondary) and the
     * input (tertiary) start null.
     */
    constructor(source: ExtractorSource) {
        kind = 21
        primary = source
    }

    /**
     * The draw scope state in tertiary backs the draw-param getters and setters; primary gets a
     * ScopeAction bound to this holder.
     */
    constructor(scopeState: DrawScopeState) {
        kind = 20
        tertiary = scopeState
        primary = ScopeAction(this, 4)
    }

    /**
     * Keeps the context and location manager, with a new ListenerMap in tertiary.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 16
        tertiary = ListenerMap()
        primary = context
        secondary = locationManager
    }

    /**
     * Slots used by collectMatchConstraintWidgets, resolveConstraintSize and applyLayoutSize: a
     * list reused on every collect, one Measure object shared by all measure calls, and the
     * container that applyLayoutSize lays out.
     */
    constructor(container: LayoutContainer) {
        kind = 24
        primary = ArrayList<Any>()
        secondary = MeasureData()
        tertiary = container
    }

    /**
     * The frame in primary backs setParamFloat and toString. secondary holds motion attributes
     * with the easing unset and the path rotation set to NaN, and tertiary holds a property set
     * with visibility 4.
     */
    constructor(frame: FrameState) {
        kind = 10
        HashMap<Any, Any>()
        val attributes = CustomAttributes()
        attributes.mTransitionEasing = null
        attributes.mPathRotate = Float.NaN
        secondary = attributes
        val property = IntProperty()
        property.visibility = 4
        tertiary = property
        primary = frame
    }

    /**
     * Starts a work-request builder: a random id, a JobSpec keyed by that id and the worker class
     * name, and a tag set that already holds the class name. OverwritingInputMerger is the default
     * input merger.
     */
    constructor(workerClass: Class<*>) {
        kind = 13
        tertiary = HashSet<Any?>()
        primary = UUID.randomUUID()
        secondary = JobSpec(
            (primary as UUID).toString(),
            workerClass.name
        )
        val name = workerClass.name
        (tertiary as HashSet<Any?>).add(name)
        (secondary as JobSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Stores the emoji helpers, then runs segmentGraphemes once over each code-point array in set,
     * with maxMatches 1, segmentedGraphemesOnly true and a fresh callback per string. Every
     * element of set must be an IntArray. segmentGraphemes reads the metadata from secondary, so
     * that slot has to be assigned before the loop runs.
     */
    constructor(metadata: x_2, spanMaker: SpanMaker, glyphChecker: PaintGlyphChecker, set: Set<*>) {
        kind = 1
        primary = spanMaker
        secondary = metadata
        tertiary = glyphChecker
        if (!set.isEmpty()) {
            for (element in set) {
                val codePoints = element as IntArray

                val text = String(codePoints, 0, codePoints.size)
                val callback = scan.TextCallback(text, false)
                segmentGraphemes(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * One sentinel node goes into both secondary and tertiary. toString starts at the sentinel's
     * next link, so the sentinel's own value is never printed.
     */
    constructor(name: String) {
        kind = 19
        val head = ValueNode(25, false)
        tertiary = head
        secondary = head
        primary = name
    }

    /**
     * Builds a processor chain: the given processors first, then a silence trimmer, then a pitch
     * shifter that starts at unit speed and pitch with all formats unset and empty buffers. For
     * example, two processors give a chain of four, with the trimmer at index 2 and the shifter at
     * index 3. The trimmer and shifter are also kept in secondary and tertiary.
     */
    constructor(processors: Array<Processor>) {
        kind = 2
        val trimmer = SilenceTrimmer()
        val shifter = PitchShifter()
        shifter.speed = 1.0f
        shifter.pitch = 1.0f
        val notSet = StreamFormat.NOT_SET
        shifter.pendingInputFormat = notSet
        shifter.pendingOutputFormat = notSet
        shifter.inputFormat = notSet
        shifter.outputFormat = notSet
        val byteBuffer: ByteBuffer = Processor.EMPTY_BUFFER
        shifter.buffer = byteBuffer
        shifter.shortBuffer = byteBuffer.asShortBuffer()
        shifter.outputBuffer = byteBuffer
        shifter.pendingSampleRate = -1
        // The array is two longer than processors so the trimmer and shifter fit after the copied
        // processors.
        val chain: Array<Processor?> = arrayOfNulls<Processor>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        secondary = trimmer
        tertiary = shifter
        chain[processors.size] = trimmer
        chain[processors.size + 1] = shifter
    }

    /**
     * Registers a routing listener on the track, with callbacks delivered on the calling thread's
     * Looper. The constructor must run on a thread that has a Looper, or myLooper()!! throws.
     */
    constructor(track: AudioTrack, target: RoutingTarget) {
        kind = 3
        primary = track
        secondary = target

        tertiary = TrackRoutingListener(this)

        val handler = Handler(Looper.myLooper()!!)
        track.addOnRoutingChangedListener(tertiary as TrackRoutingListener, handler)
    }

    /**
     * Like the kind 3 constructor, this needs a Looper on the calling thread; the handler and
     * stream callback are created here for later use with the source.
     */
    constructor(source: StreamEventSource) {
        kind = 4
        tertiary = source
        primary = Handler(Looper.myLooper()!!)
        secondary = TrackStreamCallback(this)
    }

    /**
     * Builds a JSON object of device and app details under the eleven names in primary, and
     * returns it after a text prefix that includes the stored mode. The mode comes from the
     * service preferences and defaults to 2. Only mode 3 adds the lowercased manufacturer and a
     * stored preference string under keys 9 and 10. A JSONException stops the filling, but the
     * partly filled JSON is still returned.
     */
    fun buildRequestBody(versionCode: Int, screenSize: String): String {
        val keys = primary as Array<String>
        val jSONObject = JSONObject()
        val service: Context = secondary as DownloadService
        val mode: Int = ServiceConfig.preferences(service).getInt(c_2.o("", ""), 2)
        try {
            jSONObject.put(keys[0], Locale.getDefault().country)
            // The current time is formatted in the English locale, and its leading part may then
            // be replaced before it is stored under key 1.
            var str: String = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH).format(
                System.currentTimeMillis()
            )
            if (str.startsWith(c_2.o("", ""))) {
                str = str.replace(c_2.o("", ""), c_2.o("", ""))
            } else if (str.startsWith(c_2.o("", ""))) {
                str = str.replace(c_2.o("", ""), c_2.o("", ""))
            }
            jSONObject.put(keys[1], str)
            jSONObject.put(keys[2], Locale.getDefault().language)
            // Key 3 is always sent as 0.
            jSONObject.put(keys[3], 0)
            jSONObject.put(keys[4], screenSize)
            jSONObject.put(keys[5], versionCode)
            jSONObject.put(keys[6], Build.VERSION.SDK_INT)
            // tertiary holds the package name set by the kind 15 constructor.
            jSONObject.put(keys[7], tertiary as String?)
            jSONObject.put(keys[8], service.resources.displayMetrics.density.toDouble())
            if (mode == 3) {
                val sb = StringBuilder()
                sb.append(Build.MANUFACTURER)
                jSONObject.put(keys[9], sb.toString().lowercase(Locale.getDefault()))
                jSONObject.put(
                    keys[10],
                    ServiceConfig.preferences(service).getString(c_2.o("", ""), "")
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jSONObject2: String = jSONObject.toString()
        val sb2 = StringBuffer()
        // The mode appears in the prefix for every mode value, not just mode 3.
        sb2.append(c_2.o("", "") + mode)
        sb2.append(c_2.o("", ""))
        sb2.append(jSONObject2)
        return sb2.toString()
    }

    /**
     * Posts the body from buildRequestBody to the ServiceConfig endpoint over HTTPS and returns
     * the response text. It returns an empty string for any status other than 200, and for any
     * Exception or Error thrown along the way, which is only printed. Connect and read timeouts
     * are 10 seconds each.
     */
    fun fetchRemoteString(): String {
        val service: DownloadService = secondary as DownloadService
        var result = ""
        var outputStream: OutputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var httpsURLConnection: HttpsURLConnection? = null
        try {
            httpsURLConnection = URL(ServiceConfig.endpointUrl(service)).openConnection() as HttpsURLConnection
            httpsURLConnection.doOutput = true
            httpsURLConnection.doInput = true
            httpsURLConnection.connectTimeout = 10000
            httpsURLConnection.readTimeout = 10000
            httpsURLConnection.requestMethod = c_2.o("", "")
            httpsURLConnection.setRequestProperty(c_2.o("", ""), c_2.o("", ""))
            httpsURLConnection.setRequestProperty(c_2.o("", ""), c_2.o("", ""))
            val displayMetrics: DisplayMetrics = service.resources.displayMetrics
            // The screen size is the width in pixels, a separator, then the height in pixels.
            val screenSize = "${displayMetrics.widthPixels}${c_2.o("", "")}${displayMetrics.heightPixels}"
            // The version code comes from the package info of the service's own package.
            val body: String = buildRequestBody(
                service.packageManager.getPackageInfo(service.packageName, 0).versionCode,
                screenSize
            )
            outputStream = httpsURLConnection.outputStream
            outputStream.write(body.toByteArray(Charset.defaultCharset()))
            // Only a 200 reply is read; any other code leaves result empty.
            if (200 == httpsURLConnection.responseCode) {
                inputStreamReader = InputStreamReader(httpsURLConnection.inputStream)
                val cArr = CharArray(8192)
                val stringBuffer = StringBuffer()
                while (true) {
                    // Reads in chunks of up to 8192 chars until read returns -1 at end of stream.
                    val read: Int = inputStreamReader.read(cArr)
                    if (read == -1) {
                        break
                    }
                    stringBuffer.append(cArr, 0, read)
                }
                result = stringBuffer.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        } finally {
            // Runs on every path. It flushes and closes the output, closes the reader if one was
            // opened and drops the connection; an IOException here is only printed.
            try {
                outputStream?.flush()
                outputStream?.close()
                inputStreamReader?.close()
                httpsURLConnection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * Returns the size stored in the kind 20 draw params, the same field setDuration writes.
     */
    fun getDuration(): Long {
        return (tertiary as DrawScopeState).drawParams.size
    }

    /**
     * Returns the view model stored under key if it is an instance of modelClass, first letting an
     * OnRequeryFactory refresh it. Otherwise it creates one through the factory, using extras
     * copied from the defaults plus the key, and stores it under key, replacing an entry of
     * another type.
     */
    fun <T : ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
        val store: ViewModelStore = primary as ViewModelStore
        val viewModels = store
        val existing: ViewModel? = viewModels.get(key)
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            // Safe to cast because it's an instance of the generic type KClass<T>
            @Suppress("UNCHECKED_CAST")
            return existing as T
        }
        val creationExtras = MutableExtras(tertiary as ExtrasBase)
        creationExtras.set(
            ViewModelKeys.VIEW_MODEL_KEY,
            key
        )
        // Tries the KClass overload first. If the factory throws AbstractMethodError, it tries the
        // Class overload with extras, and after another AbstractMethodError the plain Class
        // overload.
        val created: T = try {
            factory.create(
                modelClass,
                creationExtras
            )
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, creationExtras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        viewModels.put(key, created) // the store clears the one it replaces
        return created
    }

    /**
     * Decides whether the paint can already draw the matched text as one glyph, and caches the
     * answer in the low two bits of entry.state: 0 means unchecked, 2 means the paint has the
     * glyph, 1 means it does not. Bit 4 is kept and other high bits are dropped. Returns true only
     * for state 2. For example, state 4 with a glyph becomes 6 and returns true, and a later call
     * sees 6 and 3 = 2 and skips the paint check.
     */
    fun checkTextFits(
        sequence: CharSequence,
        start: Int,
        end: Int,
        entry: EmojiEntry
    ): Boolean {
        if ((entry.state and 3) == 0) {
            val checker = tertiary as PaintGlyphChecker
            val table: FlatTable = entry.table()
            val offset: Int = table.offsetOf(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // Reuses the StringBuilder in the shared cache, creating it on first use and clearing
            // it before each use.
            val cache = PaintGlyphChecker.BUILDER_CACHE
            cache.get() ?: cache.set(StringBuilder())
            val sb = cache.get() as StringBuilder
            sb.setLength(0)
            var index = start
            while (index < end) {
                sb.append(sequence[index])
                index++
            }
            val paint: TextPaint = checker.textPaint
            val str = sb.toString()
            val hasGlyph: Boolean = GlyphSupport.hasGlyph(paint, str)
            val keptBits: Int = entry.state and 4
            entry.state = if (hasGlyph) (keptBits or 2) else (keptBits or 1)
        }
        return (entry.state and 3) == 2
    }

    /**
     * Wraps the reader in an input that starts at position and keeps it for getReadPosition. If an
     * extractor is already chosen, it returns at once without initializing again. Otherwise it
     * asks the factory for extractors. A single extractor is taken without sniffing. With several,
     * each sniffs in turn and the first to accept wins; if none accepts, it throws
     * UnrecognizedInputFormatException naming every extractor and carrying their sniff failures.
     * The chosen extractor is then initialized with output.
     */
    fun extractMedia(
        dataReader: DataReader,
        uri: Uri,
        map: Map<*, *>,
        position: Long,
        length: Long,
        output: ExtractorSink
    ) {
        val input = InputCursor(dataReader, position, length)
        tertiary = input
        if ((secondary as MediaExtractor?) != null) {
            return
        }
        val extractors = (primary as ExtractorSource).createExtractors(uri, map as Map<String, List<String>>)
        val sniffFailures = ImmutableSeq.builderWithExpectedSize<androidx.media3.extractor.SniffFailure>(extractors.size)
        // Zero extractors also take this branch; the loop does nothing and the no-match exception
        // follows with an empty name list.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    // Sniffing only peeks. After each try the peek position is reset, and the read
                    // position must still equal position unless an extractor was chosen.
                    if (extractor.sniff(input)) {
                        secondary = extractor
                        input.resetPeekPosition()
                        break
                    }
                    // Failure details are gathered only from extractors that returned false; an
                    // EOFException during sniffing adds none.
                    sniffFailures.addAll(extractor.sniffFailureDetails)
                } catch (e: EOFException) {
                    // Input ended while sniffing; move on to the next extractor.
                } catch (e: Throwable) {
                    // On any other error, the same position check runs and the peek is reset
                    // before the error is rethrown.
                    StateChecks.checkState((secondary as MediaExtractor?) != null || input.position == position)
                    input.resetPeekPosition()
                    throw e
                }
                StateChecks.checkState((secondary as MediaExtractor?) != null || input.position == position)
                input.resetPeekPosition()
            }
            if ((secondary as MediaExtractor?) == null) {
                val joiner = SeparatorJoiner.on(", ")
                val iterator = Transforms.transform(
                    ImmutableSeq.copyOf(extractors),
                    NameMapper(15)
                ).iterator()
                val appendable = StringBuilder()
                joiner.appendTo(appendable, iterator)
                val message = "None of the available extractors (" + appendable.toString() + ") could read the stream."
                val failures = sniffFailures.build()
                val exception = InputFormatException(message, uri, failures)
                ImmutableSeq.copyOf(failures)
                throw exception
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as MediaExtractor).init(output)
    }

    /**
     * Measures one widget through measurer using the shared Measure in secondary. It copies the
     * widget's behaviours and current size in, sets the strategy, measures, then writes the
     * measured width, height and baseline back to the widget. Returns whether the measurer asked
     * for a solver pass.
     */
    fun resolveConstraintSize(strategy: Int, widget: LayoutWidget, measurer: WidgetMeasurer): Boolean {
        val behaviors = widget.mListDimensionBehaviors
        val horizontal: SizeBehavior = behaviors[0]
        val measure = secondary as MeasureData

        measure.horizontalBehavior = horizontal

        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.width
        measure.verticalDimension = widget.height
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy

        val horizontalMatch: Boolean = (measure.horizontalBehavior == SizeBehavior.MATCH_CONSTRAINT)
        val verticalMatch: Boolean = (measure.verticalBehavior == SizeBehavior.MATCH_CONSTRAINT)

        val horizontalUseRatio: Boolean = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio: Boolean = verticalMatch && widget.dimensionRatio > 0.0f
        val fixed: SizeBehavior = SizeBehavior.FIXED
        val matchDefaults: IntArray = widget.mResolvedMatchConstraintDefault

        // A match-constraint axis with a positive dimension ratio and resolved default 4 is passed
        // to the measurer as fixed, so it is measured at the dimension copied from the widget's
        // current size.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = fixed
        }

        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = fixed
        }

        measurer.measure(widget, measure)

        widget.setWidth(measure.measuredWidth)

        widget.setHeight(measure.measuredHeight)

        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)

        // The strategy is reset to 0 after each call because the same Measure object is reused for
        // every widget.
        measure.measureStrategy = 0

        return measure.measuredNeedsSolverPass
    }

    /**
     * Walks the text from start to end, matching emoji sequences against the trie whose root comes
     * from the metadata in secondary. Each match is reported to callback until maxMatches matches
     * are counted or the callback returns false. Each step looks up the current code point among
     * the current node's children and picks an action: 1 restarts one code point past the segment
     * start, 2 advances one code point, 3 reports the segment. Returns callback.result().
     */
    fun segmentGraphemes(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxMatches: Int,
        segmentedGraphemesOnly: Boolean,
        callback: EmojiCallback
    ): Any? {
        val state = MatchState((secondary as x_2).c as EmojiNode)
        var index = start
        // start must point inside sequence, because the first code point is read before any bounds
        // check.
        var codePoint: Int = Character.codePointAt(sequence, index)
        var keepGoing = true
        var matches = 0
        outer@ while (true) {
            val segmentStart = index
            inner@ while (index < end && matches < maxMatches && keepGoing) {
                val children = state.currentNode.children
                val next: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?

                // 1: no match, restart after the segment start; 2: keep reading; 3: a match ends here
                val action: Int
                // Not yet inside a sequence: a matching child begins one at depth 1; otherwise
                // this code point starts nothing.
                if (state.state != 2) {
                    if (next == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.state = 2
                        state.currentNode = next
                        state.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    state.currentNode = next
                    state.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    // Code point 65038 during an open sequence cancels the match and restarts.
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point without a child ends the sequence. A node with data is
                    // a match, but a depth-1 match counts only when isEmojiStyle is true; a node
                    // without data is no match.
                    val current: EmojiNode = state.currentNode

                    if (current.data != null) {
                        if (state.depth == 1) {
                            if (!state.isEmojiStyle()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.currentNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    // Code point 65039 during an open sequence is read past without moving in the
                    // trie or changing the depth.
                    action = 2
                }
                state.lastCodePoint = codePoint

                when (action) {
                    1 -> {
                        // A restart moves one code point past the segment start, not past the
                        // current index, so a failed long prefix is scanned again from its second
                        // code point. For example, a match that began at 0 and failed at 4 resumes
                        // at index 1, or at 2 if the first code point is a surrogate pair.
                        index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        // Jumping to the outer loop sets segmentStart to the new index.
                        continue@outer
                    }

                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@inner
                    }

                    // A match is skipped without being counted when segmentedGraphemesOnly is
                    // false and the paint already draws it as one glyph. Either way the index is
                    // not advanced, so the code point that ended the match starts the next
                    // segment.
                    3 -> {
                        if (!segmentedGraphemesOnly && checkTextFits(sequence, segmentStart, index, state.flushNode.data)) {
                            continue@outer
                        }
                        keepGoing = callback.handle(sequence, segmentStart, index, state.flushNode.data)
                        matches++
                        continue@outer
                    }
                }
            }
            // A sequence still open at end is reported once more under the same rules as action 3,
            // so text that ends inside a match still yields it.
            if (state.state == 2 && state.currentNode.data != null
                && (state.depth > 1 || state.isEmojiStyle()) && matches < maxMatches && keepGoing
                && (segmentedGraphemesOnly || !checkTextFits(sequence, segmentStart, index, state.currentNode.data))
            ) {
                callback.handle(sequence, segmentStart, index, state.currentNode.data)
            }
            return callback.result()
        }
    }

    /**
     * Returns an item to the pool. A pooled item is marked recycled, then reset by the resetter in
     * secondary and released to the pool in tertiary; the pool's answer is returned. acquireObject
     * clears the same flag.
     */
    fun registerObject(item: Any): Boolean {
        if (item is PooledItem) {
            item.verifier().recycled = true
        }
        (secondary as ItemResetter<Any>).reset(item)
        return (tertiary as Pool<Any>).release(item)
    }

    /**
     * Removes the codec from the set in primary. Only if it was present and a controller is held
     * in tertiary is it also removed from the loudness controller.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((primary as HashSet<Any?>).remove(codec)) {
            val controller = tertiary as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Looks the key up in the bounded cache and then in the null-result map under the lock,
     * returning a hit's value, which may be null. On a miss it runs the loader with the lock
     * released and stores the result the way cacheResult does. Concurrent misses on one key each
     * run the loader, and the later store replaces the earlier one.
     */
    suspend fun getOrFetchCached(
        request: CacheRequest,
        @Suppress("UNUSED_PARAMETER") options: CacheOptions,
        loader: ValueLoader
    ): Any? {
        val key = CacheKey(request)
        synchronized(tertiary as MonitorLock) {
            var cached = (primary as BoundedCache<Any, Any>).get(key) as CachedValue?
            if (cached == null) {
                cached = (secondary as ArrayMapLite).get(key) as CachedValue?
            }
            if (cached != null) {
                return cached.value
            }
        }

        // Runs with the lock released, so a slow load does not hold up other lookups.
        val loaded: Any? = loader.invoke()

        synchronized(tertiary as MonitorLock) {
            if (loaded == null) {
                (secondary as ArrayMapLite).put(key, CachedValue(null))
            } else {
                (primary as BoundedCache<Any, Any>).put(key, CachedValue(loaded))
            }
        }

        return loaded
    }

    /**
     * The main thread's value lives in tertiary and is written without locking. Other threads'
     * values live in the snapshot map in primary, and writers take the lock in secondary. An
     * existing thread entry is overwritten in place; a new thread gets a new map from with(),
     * published through the AtomicReference.
     */
    fun setThreadLocalValue(value: Any?) {
        val threadId: Long = Thread.currentThread().id
        if (threadId == MainThread.ID) {
            tertiary = value
            return
        }
        synchronized(secondary!!) {
            val map: ThreadValueMap = (primary as AtomicReference<ThreadValueMap>).get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
            } else {
                val updated: ThreadValueMap =
                    map.with(threadId, value)
                (primary as AtomicReference<ThreadValueMap>).set(updated)
            }
        }
    }

    /**
     * Maps ids 303 to 306 and 308 to 314 onto frame fields. 315 and 316 are accepted with no
     * effect, and any other id returns false so setFloatValue can try its own ids.
     */
    fun setParamFloat(value: Float, id: Int): Boolean {
        when (id) {
            303 -> (primary as FrameState).alpha = value
            304 -> (primary as FrameState).translationX = value
            305 -> (primary as FrameState).translationY = value
            306 -> (primary as FrameState).translationZ = value
            308 -> (primary as FrameState).rotationX = value
            309 -> (primary as FrameState).rotationY = value
            310 -> (primary as FrameState).rotationZ = value
            311 -> (primary as FrameState).scaleX = value
            312 -> (primary as FrameState).scaleY = value
            313 -> (primary as FrameState).pivotX = value
            314 -> (primary as FrameState).pivotY = value
            315, 316 -> {}
            else -> return false
        }

        return true
    }

    /**
     * Writes the canvas of the kind 20 draw params; getTertiaryField reads it back.
     */
    fun setTertiaryField(canvas: DrawCanvas?) {
        (tertiary as DrawScopeState).drawParams.canvas = canvas
    }

    /**
     * Writes the density of the kind 20 draw params; getQuaternaryField reads it back.
     */
    fun setQuaternaryField(density: ScreenDensity?) {
        (tertiary as DrawScopeState).drawParams.density = density
    }

    /**
     * Stores the layer in secondary, not in the draw params; getPrimaryField reads the same slot.
     */
    fun setPrimaryField(layer: LayerHandle?) {
        secondary = layer
    }

    /**
     * Writes the layout direction of the kind 20 draw params; getSecondaryField reads it back.
     */
    fun setSecondaryField(direction: Direction?) {
        (tertiary as DrawScopeState).drawParams.layoutDirection = direction
    }

    /**
     * Writes the draw size that getDuration returns.
     */
    fun setDuration(size: Long) {
        (tertiary as DrawScopeState).drawParams.size = size
    }

    /**
     * Sets the container's size with its minimums cleared, so a width or height below the old
     * minimum is kept instead of being raised to it. The minimums are then restored, clamped to at
     * least 0. For example, with a minimum width of 100 and a width of 80, the width stays 80 and
     * the minimum returns to 100.
     */
    fun applyLayoutSize(container: LayoutContainer, pass: Int, width: Int, height: Int) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)

        container.minWidth = if (minWidth < 0) 0 else minWidth

        container.minHeight = if (minHeight < 0) 0 else minHeight

        // The container laid out here is the one this holder was built with, which need not be the
        // one just sized.
        val target: LayoutContainer = tertiary as LayoutContainer

        target.setPass(pass)

        target.layout()
    }

    /**
     * Refills the list in primary with the container's children that are match-constraint on
     * either axis, in child order, then calls invalidateGraph on the container.
     */
    fun collectMatchConstraintWidgets(container: LayoutContainer) {
        val widgets: ArrayList<Any?> = (primary as ArrayList<Any?>)
        widgets.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget: LayoutWidget = container.children[index] as LayoutWidget
            val behaviors = widget.mListDimensionBehaviors
            val horizontal = behaviors[0]
            val matchConstraint = SizeBehavior.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                widgets.add(widget)
            }
        }

        container.invalidateGraph()
    }

    /**
     * With getLinkUri and getDescription, this reads a holder that carries a content Uri, a
     * ClipDescription and a link Uri in its three slots.
     */
    override fun getContentUri(): Uri? {
        return (primary as Uri?)
    }

    /**
     * Int values reuse the float frame ids, so an int for id 303 sets alpha to that number as a
     * float.
     */
    override fun setIntValue(id: Int, value: Int): Boolean {
        return setParamFloat(value.toFloat(), id)
    }

    /**
     * Id 603 sets the transition easing, 604 is accepted and ignored, and other ids return false.
     * For 603, secondary must hold the attributes from the kind 10 constructor.
     */
    override fun setStringValue(id: Int, value: String?): Boolean {
        val attributes = secondary as CustomAttributes?
        when (id) {
            603 -> attributes!!.mTransitionEasing = value
            604 -> {}
            else -> return false
        }

        return true
    }

    override fun requestPermission() {

    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * On success, appends the purchases to the list in primary and starts a further query for
     * subscriptions, handled by a PurchasesCallback bound to this holder. A success result must
     * come with a non-null list. On a null result or a non-zero response code, it logs the error
     * through the request's context and passes the same text to the request's QueryCallback.
     */
    override fun onPurchasesResult(result: BillingOutcome?, list: List<*>?) {
        if (result == null || result.responseCode != 0) {
            val str = if (result == null) "queryPurchase error:billingResult == null"
                    else
                        ("queryPurchase error:" + result.responseCode + " # " + BillingManager.describeResponse(result.responseCode))
            val request = tertiary as PurchaseRequest
            BillingManager.log(request.context, str)
            (request.callback as QueryCallback).onError(str)
        } else {
            (primary as ArrayList<Any?>).addAll(list!!)
            val newBuilder = QueryParamsBuilder()
            newBuilder.productType = "subs"
            val queryPurchasesParams: PurchaseQuery = newBuilder.build()
            val onQueryPurchasesResponseListener = PurchasesCallback(this, 20)
            (secondary as BillingConnection).queryPurchasesAsync(queryPurchasesParams, onQueryPurchasesResponseListener)
        }
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * Frame ids are tried first. Then 601 sets the path rotation, 600 and 602 are accepted and
     * ignored, and any other id returns false.
     */
    override fun setFloatValue(value: Float, id: Int): Boolean {
        return if (setParamFloat(value, id)) {
            true
        } else {
            val attributes = secondary as CustomAttributes?
            when (id) {
                602 -> {}
                601 -> attributes!!.mPathRotate = value
                600 -> {}
                else -> return false
            }
            true
        }
    }

    /**
     * Takes an item from the pool in tertiary. When the pool is empty, it creates one with the
     * factory in primary and logs that at verbose level if the FactoryPools tag allows it. A
     * pooled item is marked not recycled before it is returned.
     */
    fun acquireObject(): Any? {
        var item: Any? = (tertiary as Pool<*>).acquire()
        if (item == null) {
            item = (primary as ItemFactory<Any>).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + item.javaClass.toString())
            }
        }
        if (item is PooledItem) {
            item.verifier().recycled = false
        }
        return item
    }

    /**
     * Each animator gets the shared listener from tertiary and is appended, with its state set, to
     * the list in primary in call order.
     */
    fun addStateAnimator(states: IntArray, animator: ValueAnimator) {
        val stateAnimation = StateAnimation(states, animator)
        animator.addListener(tertiary as AnimatorCallback)
        (primary as ArrayList<Any?>).add(stateAnimation)
    }

    /**
     * Returns a request with the current id, spec and tag set. It then prepares the builder for
     * the next build by drawing a new id and replacing secondary with a copy of the spec under
     * that id, so requests built in a row never share an id or a spec object. The tag set is not
     * replaced, so every request built from this holder holds the same set.
     */
    fun buildWorkRequest(): BuiltRequest {
        val id = primary as UUID
        val spec = secondary as JobSpec
        val tags = tertiary as HashSet<*>
        val request = BuiltRequest()
        request.id = id
        request.spec = spec
        request.tags = tags
        val constraints: JobConstraints = spec.constraints
        // The content-URI trigger check applies only on API 24 and above; battery-not-low,
        // charging and device-idle count on every level.
        val hasUnsupportedConstraints = Build.VERSION.SDK_INT >= 24 && constraints.contentUriTriggers.triggers.size > 0 ||
            constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        val current = secondary as JobSpec
        // Both expedited checks throw IllegalArgumentException before the id is replaced, so a
        // failed build leaves the builder unchanged.
        if (current.expedited) {
            if (hasUnsupportedConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        primary = UUID.randomUUID()
        val source = secondary as JobSpec
        // Copy of the current spec for the next request built from this builder
        val copy = JobSpec()
        // These defaults are overwritten below by the source values. Input and output are copied
        // into new Data objects, but the content URI trigger collection is shared with the source.
        copy.state = 1
        copy.input = JobData.EMPTY
        copy.output = copy.input
        copy.constraints = JobConstraints.NONE
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = source.id
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        copy.input = JobData(source.input)
        copy.output = JobData(source.output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        val copiedConstraints = JobConstraints(0)
        copiedConstraints.requiredNetworkType = 1
        copiedConstraints.triggerContentUpdateDelay = -1L
        copiedConstraints.triggerMaxContentDelay = -1L
        copiedConstraints.contentUriTriggers = UriTriggers()
        copiedConstraints.requiresCharging = sourceConstraints.requiresCharging
        copiedConstraints.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle
        copiedConstraints.requiredNetworkType = sourceConstraints.requiredNetworkType
        copiedConstraints.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow
        copiedConstraints.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow
        copiedConstraints.contentUriTriggers = sourceConstraints.contentUriTriggers
        copy.constraints = copiedConstraints
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelayDuration = source.backoffDelayDuration
        copy.periodStartTime = source.periodStartTime
        copy.minimumRetentionDuration = source.minimumRetentionDuration
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        secondary = copy
        // The copy takes the new UUID as its id only after all fields, including source.id, have
        // been copied.
        copy.id = (primary as UUID).toString()
        return request
    }

    /**
     * Converts the picked time by adding 12 for PM, writes hour and minute to the reminder item,
     * then refreshes and re-sorts the adapter's data by the two keys. It redraws only the item's
     * row if the item kept its position, or the whole list if sorting moved it. For example, 7:30
     * PM with hour 7 gives hour 19 and minute 30.
     */
    override fun onTimeSet(time: PickedTime?) {
        if (time != null) {
            val item = primary as ReminderItem
            val offset = if (time.isPm) 12 else 0
            item.hour = time.hour + offset
            item.minute = time.minute
            val adapter = secondary as ReminderAdapter
            adapter.refreshItems()
            val data = adapter.data
            data.sortWith(compareBy(FirstSortKey.INSTANCE, SecondSortKey.INSTANCE))
            val indexOf = adapter.data.indexOf(item)
            val holder = tertiary as BaseViewHolder
            if (indexOf == holder.layoutPosition) {
                adapter.notifyItemChanged(holder.layoutPosition)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the manager's client and its connecting flag, then logs the disconnect event.
     */
    override fun onBillingServiceDisconnected() {
        val manager = tertiary as BillingManager
        manager.client = null
        manager.connecting = false
        AppEvents.getInstance()
        AppEvents.log("onBillingServiceDisconnected")
    }

    /**
     * Clears connecting first on every result. On response code 0 it puts the client from
     * secondary on the manager and, under the manager's lock, runs every queued task with that
     * client and then empties the queue. Otherwise it logs the error, clears the client and
     * dispatches the error through the manager.
     */
    override fun onBillingSetupFinished(result: BillingOutcome?) {
        (tertiary as BillingManager).connecting = false
        if (result != null && result.responseCode == 0) {
            BillingManager.log(primary as Context?, "onBillingSetupFinished OK")
            val manager = tertiary as BillingManager
            val client = secondary as BillingConnection?
            manager.client = client
            synchronized(manager) {
                val pending = manager.pendingTasks as ArrayList<PendingTask>?
                if (pending != null) {
                    for (task in pending) {
                        task.run(client)
                    }
                    (manager.pendingTasks as ArrayList<*>).clear()
                }
            }
        } else {
            val message = if (result == null) {
                "onBillingSetupFinished error:billingResult == null"
            } else {
                "onBillingSetupFinished error:" + result.responseCode + " # " + BillingManager.describeResponse(result.responseCode)
            }
            BillingManager.log(primary as Context?, message)
            val manager = tertiary as BillingManager
            manager.client = null
            BillingManager.dispatchError(manager, message)
        }
    }

    /**
     * Builds the URL from the base in tertiary and the params in primary, sends a GET with the
     * headers from secondary and 10-second timeouts, and returns the status code with the UTF-8
     * body. On any throwable the stream and connection are closed before rethrowing.
     * HttpsURLConnection throws from getInputStream for error statuses, so those surface as an
     * IOException rather than a response.
     */
    @Throws(IOException::class)
    fun performGetRequest(): GetResponse {
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        val responseCode: Int
        try {
            val url = buildQueryUrl(tertiary as String, primary as HashMap<*, *>)
            val message = "GET Request URL: $url"
            // The full URL is logged only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (secondary as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String?, entry.value as String?)
            }
            connection.connect()
            responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } catch (e: Throwable) {
            stream?.close()
            connection?.disconnect()
            throw e
        }
        stream?.close()
        connection!!.disconnect()
        val response = GetResponse()
        response.code = responseCode
        response.body = body
        return response
    }

    /**
     * Wraps the token in a Google auth credential and signs in through FirebaseAuth, with
     * completion tied to the activity in primary. Failures before the sign-in call go to the
     * listener in secondary: a LoginException when the activity or the auth instance is missing,
     * or an OfflineException when there is no connection. A null listener drops them.
     */
    fun signInWithIdToken(idToken: String?) {
        val credential = GoogleTokenCredential(idToken, null)
        val activity = primary as Activity?
        if (activity == null) {
            val events = secondary as AppEvents?
            events?.onFailure(LoginException("context is null"))
        } else if (!Connectivity.isConnected(activity)) {
            val events = secondary as AppEvents?
            events?.onFailure(OfflineException())
        } else {
            val auth: FirebaseAuth? = LoginSupport.auth()
            if (auth == null) {
                val events = secondary as AppEvents?
                events?.onFailure(LoginException("Get auth instance error"))
            } else {
                auth.signInWithCredential(credential).addOnCompleteListener(activity, m_2(auth, this, activity, 1))
            }
        }
    }

    /**
     * Turns a layout element into a number. A key is looked up first among the generated values in
     * secondary, then among the plain ints in primary. A number element gives its float, and
     * anything else, or an unknown key, gives 0. For example, a key mapped to 8 in primary and
     * absent from secondary resolves to 8.0.
     */
    fun resolve(elementName: LayoutElement): Float {
        if (elementName is KeyElement) {
            val key = elementName.name
            val generated = secondary as HashMap<String, ResolvedValue>
            if (generated.containsKey(key)) {
                val value = generated[key] as ResolvedValue
                return value.value()
            }
            val numbers = primary as HashMap<String, Int>
            if (numbers.containsKey(key)) {
                val number = numbers[key] as Int
                return number.toFloat()
            }
        } else if (elementName is NumberElement) {
            return elementName.float
        }
        return 0.0f
    }

    /**
     * Reads without locking. The main thread reads tertiary, other threads search the current map
     * snapshot, and a thread with no entry gets null.
     */
    fun getThreadLocalValue(): Any? {
        val threadId: Long = Thread.currentThread().id
        val value: Any?
        if (threadId == MainThread.ID) {
            value = tertiary
        } else {
            val map: ThreadValueMap = (primary as AtomicReference<ThreadValueMap>).get()
            val index = map.indexOf(threadId)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    override fun releasePermission() {

    }

    /**
     * Kind 9 prints only the non-null uri, action and mimetype parts; for example, a null uri and
     * mimetype with action VIEW give NavDeepLinkRequest{ action=VIEW }. Kind 10 prints the frame's
     * left, top, right and bottom. Kind 19 prints the name and then the node values after the
     * sentinel, separated by commas. Other kinds use the default.
     */
    override fun toString(): String {
        val toString: String
        when (kind) {
            9 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri: Uri? = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action: String? = secondary as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType: String? = tertiary as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }")
                toString = builder.toString()
            }

            10 -> {
                val frame: FrameState = primary as FrameState
                toString = frame.left.toString() + ", " + frame.top + ", " + frame.right + ", " + frame.bottom
            }

            19 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var node: ValueNode? = (secondary as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value: values.EntryValue? = node.value as values.EntryValue?
                    builder.append(separator)
                    if (value != null && values.EntryValue::class.java.isArray) {
                        // deepToString wraps the single value in brackets, and the append drops
                        // the first and last char to strip them.
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                builder.append('}')
                toString = builder.toString()
            }

            else -> toString = super.toString()
        }
        return toString
    }

    /**
     * The same two-store lookup as getOrFetchCached, without loading. null means a miss, while a
     * CachedValue holding null means a null result was cached.
     */
    fun getCached(request: CacheRequest, @Suppress("UNUSED_PARAMETER") options: CacheOptions): CachedValue? {
        val key = CacheKey(request)
        synchronized(tertiary as MonitorLock) {
            var cached = (primary as BoundedCache<Any, Any>).get(key) as CachedValue?
            if (cached == null) {
                cached = (secondary as ArrayMapLite).get(key) as CachedValue?
            }
            return cached
        }
    }

    fun getTertiaryField(): DrawCanvas? {
        return (tertiary as DrawScopeState).drawParams.canvas
    }

    /**
     * Gives -1 until extractMedia has created an input.
     */
    fun getReadPosition(): Long {
        val input = tertiary as InputCursor?
        return if (input != null) input.position else -1L
    }

    fun getQuaternaryField(): ScreenDensity? {
        return (tertiary as DrawScopeState).drawParams.density
    }

    fun getPrimaryField(): LayerHandle? {
        return secondary as LayerHandle?
    }

    fun getSecondaryField(): Direction? {
        return (tertiary as DrawScopeState).drawParams.layoutDirection
    }

    /**
     * Opens the URI in tertiary in a custom tab built on the source's session, with the intent
     * limited to the package returned for the context. It then calls zzf on the source with the
     * context, which must be an Activity or the final cast throws.
     */
    override fun zza() {
        val source: zzbef = primary as zzbef
        val session: TabSession? = source.zza()
        val tabIntent = TabIntentBuilder(session).build()
        val context = secondary as Context
        val packageName: String = zzhhh.zza(context)
        tabIntent.intent.setPackage(packageName)
        tabIntent.launchUrl(context, tertiary as Uri)
        source.zzf(context as Activity)
    }
}
