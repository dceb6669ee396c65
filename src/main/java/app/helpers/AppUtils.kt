/*
 * Collects unrelated static helpers that the rest of the app calls directly, grouped only by
 * sharing one object. The cache helpers all work inside the single directory from
 * getInstrumentDir, and readJsonFile deletes any file it cannot parse. The reflection helper
 * caches its class and field lookups in the object's mutable fields, so each lookup is tried once
 * unless those flags are reset. emitSegments drives emitSegment to turn subtitle events into timed
 * cue spans. ItemListScreen and ItemRow build a list of selectable cards directly on the Composer:
 * each opens a restart group, derives change bits to decide whether to skip, opens nested layout
 * nodes that need matching endNode calls, and registers a restarter; ItemListScreen emits one
 * ItemRow per item.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.helpers

import app.download.ActionResource
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.widget.EditText

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.platform.LocalConfiguration

import androidx.compose.animation.core.TweenSpec as DelayedTween
import animation.Easings
import animation.FloatAnimations

import app.model.SoundItem

import com.facebook.appevents.codeless.internal.EventBinding as EventMapping
import com.facebook.appevents.codeless.internal.ParameterComponent as ParameterRule
import com.facebook.appevents.codeless.internal.PathComponent as PathStep
import com.facebook.appevents.codeless.internal.EventBinding.MappingMethod as TriggerMethod
import com.facebook.appevents.codeless.internal.EventBinding.ActionType as TriggerType

import androidx.media3.common.util.Consumer

import clicks.IndexedClick

import common.NoRippleClickable
import common.Spacers
import common.VisibilityTracker

import containers.Arrangements
import arrangement.BoxPolicies
import arrangement.ColumnPolicies
import arrangement.RowPolicies
import arrangement.RowScopeImpl

import details.DetailComposables

import gestures.ItemClickHandler

import graphics.BlendFilters
import graphics.ColorValues
import graphics.GraphicsHelpers
import graphics.TintFilter

import guard.CrashGuard

import images.ImageComposables

import app.ui6.TextComposables

import languages.SupportedLanguages

import listeners.OffsetProvider
import listeners.ScreenRestarter

import locals.InspectorDefaults
import androidx.compose.ui.platform.LocalDensity

import logging.DebugLog

import material.CrashReporter

import materialize.NodeModifiers

import app.dispatch3.ComposeNodeFactories
import androidx.compose.ui.node.DelegatableNode as UiNode
import app.dispatch3.ViewHost

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import painters.PainterResources

import app.model.SoundItem.PlaybackListener

import app.reminder.ui.ReminderComposeUtils

import rows.RowRestarter

import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.EmptySlot

import app.model.ItemPage
import app.model.TimeSlot
import app.model.UserProfile

import shapes.RoundShapes

import strings.StringResources

import androidx.media3.extractor.text.SubtitleParser.OutputOptions
import androidx.media3.extractor.text.CuesWithTiming as TimedCues
import androidx.media3.extractor.text.Subtitle

import support.Helpers
import com.facebook.GraphRequest as Requests

import kotlinx.coroutines.Job
import tasks.TaskBuilders
import app.task.TaskDispatchers
import kotlinx.coroutines.CoroutineScope

import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles

import typography.FontStyleSpec

import ui.Alignments
import androidx.compose.ui.Modifier as AndroidView
import ui.ModifierFactories
import ui.ModifierRoot

import androidx.compose.ui.unit.Density as ScreenDensity

import unzip.UnzipCoroutine

import app.workout7.AppUtilities

import app.actionvideo.ActionVideoView
import app.actionvideo.DefaultActionVideoView

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionVideoView as VariantVideoView

import widgets.WidgetKit

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.RuntimeCalls

object AppUtils {

    // Marks a start time that was not set
    private const val TIME_UNSET = -9223372036854775807L

    /**
     * Passed on to Helpers.resolvePath by initLogger; its effect depends on that function.
     */
    @JvmField
    var useCache: Boolean = true

    @JvmField
    var label: String = ""

    @JvmField
    var cachedField: Field? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Result of the one-time Class.forName lookup in flushThemedResourceCache; it stays null when
     * the class is absent, and every later call then returns early.
     */
    @JvmField
    var themedResourceCacheClass: Class<*>? = null

    /**
     * Set after the first lookup attempt whether or not the class was found, so a missing class is
     * never searched for again.
     */
    @JvmField
    var classLookupDone: Boolean = false

    /**
     * The accessible mUnthemedEntries field of the cached class, or null when the field was not
     * found.
     */
    @JvmField
    var unthemedEntriesField: Field? = null

    /**
     * Like classLookupDone, set after one attempt regardless of its outcome.
     */
    @JvmField
    var fieldLookupDone: Boolean = false

    @JvmField
    var drawableCacheField: Field? = null

    @JvmField
    var drawableCacheFieldFetched: Boolean = false

    /** The domain of the voice-file verify server ("" when none is set: no report is posted). */
    @JvmField
    var prefix: String = ""

    /**
     * Does nothing when the directory cannot be made or the key is null; the boolean result of
     * delete is dropped, so a file that does not exist is not an error.
     */
    @JvmStatic
    fun deleteCacheFile(cacheKey: String?) {
        val dir = getInstrumentDir() ?: return
        if (cacheKey != null) {
            File(dir, cacheKey).delete()
        }
    }

    /**
     * Overwrites any file with the same name using the UTF-8 bytes of buffer; a null key or
     * buffer, or any write error, is silently ignored.
     */
    @JvmStatic
    fun writeCacheFile(cacheKey: String?, buffer: String?) {
        val dir = getInstrumentDir() ?: return
        if (cacheKey == null || buffer == null) return

        val file = File(dir, cacheKey)
        try {
            val fos = FileOutputStream(file)
            fos.write(buffer.toByteArray(Charsets.UTF_8))
            fos.close()
        } catch (ex: Exception) {
            // ignore
        }
    }

    /**
     * Reads the whole file as text and parses it as one JSON object; any failure, whether a
     * missing file or text that is not a JSON object, deletes the file so the bad entry is not
     * read again, and returns null.
     */
    @JvmStatic
    fun readJsonFile(cacheKey: String?): JSONObject? {
        val dir = getInstrumentDir() ?: return null
        if (cacheKey == null) return null

        val file = File(dir, cacheKey)
        return try {
            val jsonStr = com.facebook.internal.Utility.readStreamToString(FileInputStream(file))
            JSONObject(jsonStr)
        } catch (ex: Exception) {
            deleteCacheFile(cacheKey)
            null
        }
    }

    /**
     * Posts reportArray, serialized to one string under the parameter name cacheKey, to the app's
     * instruments edge of the Graph API without blocking; callback receives the response. An empty
     * array sends nothing.
     */
    @JvmStatic
    fun sendReports(cacheKey: String?, reportArray: JSONArray, callback: com.facebook.GraphRequest.Callback?) {
        if (reportArray.length() == 0) return

        val revReportParams = JSONObject()

        try {
            revReportParams.put(cacheKey, reportArray.toString())

            // Data-processing options, when present, are copied in as extra top-level parameters;
            // a JSONException while building the parameters drops the whole report rather than
            // sending part of it.
            val metadata = com.facebook.internal.Utility.dataProcessingOptions
            if (metadata != null) {
                val keysIterator = metadata.keys()
                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()
                    revReportParams.put(key, metadata.get(key))
                }
            }
        } catch (e: JSONException) {
            return
        }

        // The graph path is the application id followed by /instruments, for example
        // 123/instruments for an id of 123.
        Requests.newPostRequest(
            null,
            String.format("%s/instruments", com.facebook.FacebookSdk.getApplicationId()),
            revReportParams,
            callback
        ).executeAsync()
    }

    /**
     * Lives under the app's cache directory, which the system may clear; returns null only when it
     * neither exists nor can be created, and every cache helper then does nothing.
     */
    @JvmStatic
    fun getInstrumentDir(): File? {
        val dir = File(com.facebook.FacebookSdk.getApplicationContext().cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /**
     * Each value is trimmed, passed through store.c together with its key, and hashed with
     * SHA-256; the hash joins the comma-separated list kept for that key in savedValues, and the
     * whole map is then handed on as JSON.
     */
    @JvmStatic
    fun mergeUserData(ud: HashMap<String, String>) {
        // Skips all work while CrashGuard has disabled this class; any throwable further down is
        // reported to CrashGuard instead of propagating.
        if (CrashGuard.isDisabled(com.facebook.appevents.v_2::class.java)) {
            return
        }
        try {
            val initialized = com.facebook.appevents.v_2.c.get()
            val store = com.facebook.appevents.v_2.a
            // store.b() is called first, before any value is hashed, when initialized reads false.
            if (!initialized) {
                store.b()
            }
            for ((key, value) in ud) {
                val sha256Value = com.facebook.internal.Utility.sha256hash(store.c(key, value.trim { it <= ' ' }))
                val savedValues = com.facebook.appevents.v_2.e

                // A key that already has hashes keeps at most five: with fewer than five the new
                // hash is appended, and with five or more, values[1] to values[4] plus the new
                // hash are kept, dropping index 0. Example: a,b,c,d,e plus f becomes b,c,d,e,f.
                if (savedValues.containsKey(key)) {
                    val currentValue = savedValues[key] as String?
                    val values: Array<String> =
                        currentValue?.split(Regex(","))?.toTypedArray() ?: arrayOf()
                    val preValues = mutableSetOf(*values)

                    if (preValues.contains(sha256Value)) {
                        // If this value was already added, do not add it anymore
                        continue
                    }

                    val appendValues = StringBuilder()
                    if (values.isEmpty()) {
                        appendValues.append(sha256Value)
                    } else if (values.size < 5) {
                        appendValues.append(currentValue)
                        appendValues.append(",")
                        appendValues.append(sha256Value)
                    } else {
                        // Only the four newest values are kept next to the new one
                        for (i in 1 until 5) {
                            appendValues.append(values[i])
                            appendValues.append(",")
                        }
                        appendValues.append(sha256Value)
                        preValues.remove(values[0])
                    }
                    savedValues[key] = appendValues.toString()
                } else {
                    savedValues[key] = sha256Value
                }
            }

            // The whole map, not only the keys changed in this call, is turned into JSON and
            // handed to the SDK executor; a failure to schedule it is reported against store
            // rather than thrown.
            val jsonData = com.facebook.internal.Utility.mapToJsonStr(com.facebook.appevents.v_2.e)
            if (CrashGuard.isDisabled(store)) {
                return
            }
            try {
                com.facebook.FacebookSdk.getExecutor().execute(com.facebook.appevents.u_2(jsonData, 0))
            } catch (e: Throwable) {
                CrashGuard.report(store, e)
            }
        } catch (e: Throwable) {
            CrashGuard.report(com.facebook.appevents.v_2::class.java, e)
        }
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until an Activity appears; a context that
     * is neither, such as the application context, gives null. Example: a ContextThemeWrapper
     * around an Activity returns that Activity after one step.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        return when (context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * Creates the video view for the given type.
     */
    @JvmStatic
    fun createView(context: Context, type: Int): ActionVideoView {
        // Types 3, 7 and 8 create the variant view with second argument 0, 1 and 2 respectively;
        // every other type, including unknown ones, gets the default view.
        return when (type) {
            3 -> VariantVideoView(context, 0)
            7 -> VariantVideoView(context, 1)
            8 -> VariantVideoView(context, 2)
            else -> DefaultActionVideoView(context)
        }
    }

    /**
     * Clears the unthemed entries of the given platform ThemedResourceCache instance by
     * reflection; the class and field are looked up once and kept in the fields above, and a
     * failed lookup turns every later call into a no-op.
     */
    @JvmStatic
    fun flushThemedResourceCache(themedResourceCache: Any?) {
        if (!classLookupDone) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
            } catch (e: ClassNotFoundException) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
            }

            // Set even after ClassNotFoundException, so the lookup is not retried on later calls.
            classLookupDone = true
        }

        if (themedResourceCacheClass == null) {
            return
        }

        if (!fieldLookupDone) {
            try {
                // getDeclaredField sees only fields declared by this exact class; setting it
                // accessible lets get read it whatever its visibility.
                unthemedEntriesField = themedResourceCacheClass!!.getDeclaredField("mUnthemedEntries")
                unthemedEntriesField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.e("ResourcesFlusher", "", e)
            }

            fieldLookupDone = true
        }

        if (unthemedEntriesField == null) {
            return
        }

        var unthemedEntries: LongSparseArray<*>?
        try {
            // IllegalAccessException is logged and treated as nothing to clear, the same as a null
            // entry array.
            unthemedEntries = unthemedEntriesField!!.get(themedResourceCache) as LongSparseArray<*>?
        } catch (e: IllegalAccessException) {
            Log.e("ResourcesFlusher", "", e)
            unthemedEntries = null
        }

        if (unthemedEntries != null) {
            unthemedEntries.clear()
        }
    }

    /**
     * Starts the unzip of sourceFile into targetDirPath from this scope with the IO dispatcher
     * plus a new Job in its context, and returns the started job; the final 2 is passed on to
     * TaskBuilders.start. Results and errors are handled by UnzipCoroutine and ActionResource, not
     * returned here.
     */
    @JvmStatic
    fun CoroutineScope.importFileAsync(sourceFile: File, targetDirPath: String, resource: ActionResource): Job {
        val io = TaskDispatchers.io
        val job = TaskBuilders.newJob()
        return TaskBuilders.start(
            this,
            io.plus(job),
            { UnzipCoroutine(resource, targetDirPath, sourceFile).run() },
            2
        )
    }

    /**
     * Throws unless entry, after canonicalPath resolves .. and symbolic links, is the output
     * directory itself or lies inside it; one separator is appended to the directory so a sibling
     * such as /data/out2 does not pass as inside /data/out. Example: outputDir /data/out and entry
     * /data/out/../x resolve to /data/out and /data/x, which throws.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun validateZipPath(entry: File, outputDir: String) {
        val expectedDirPath = File(outputDir).canonicalPath
        val filePath = entry.canonicalPath
        if (filePath != expectedDirPath && !filePath.startsWith(expectedDirPath.trimEnd(File.separatorChar) + File.separator)) {
            throw Exception(
                String.format(
                    "Found Zip Path Traversal Vulnerability with %s",
                    expectedDirPath
                )
            )
        }
    }

    // Hides the navigation bar in sticky immersive mode
    @JvmStatic
    fun setImmersiveFlags(decorView: View) {
        // ORs the flags into the current value so flags set elsewhere are kept; with
        // IMMERSIVE_STICKY, bars swiped into view hide again on their own.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * True when any input type is set; TYPE_NULL is 0, so a field with no keyboard input type
     * gives false.
     */
    @JvmStatic
    fun hasInputType(text: EditText): Boolean {
        return text.inputType != 0
    }

    /**
     * Adds in Long, where two Ints cannot overflow, then throws when the sum does not survive
     * narrowing back to Int. Example: Int.MAX_VALUE checkedAdd 1 gives 2147483648L, whose toInt is
     * negative, so it throws.
     */
    @JvmStatic
    fun Int.checkedAdd(other: Int): Int {
        val sum = this.toLong() + other
        if (sum.toLong() != sum.toInt().toLong()) {
            throw ArithmeticException("overflow: checkedAdd($this, $other)")
        }
        return sum.toInt()
    }

    /**
     * Builds the modifier per composition through ModifierFactories.composed with no inspector
     * info; the click behavior itself comes from NoRippleClickable.
     */
    @JvmStatic
    fun AndroidView.clickableNoRipple(onClick: () -> Unit): AndroidView {
        return ModifierFactories.composed(this, InspectorDefaults.none, NoRippleClickable(onClick, 1))
    }

    /**
     * VisibilityTracker receives onVisible and false; when the callback fires is decided by that
     * class.
     */
    @JvmStatic
    fun AndroidView.onVisible(onVisible: () -> Unit): AndroidView {
        val tracker = VisibilityTracker(onVisible, false)
        return ModifierFactories.composed(this, InspectorDefaults.none, tracker)
    }

    /**
     * Puts i1 in the high 32 bits and i2 in the low 32; masking i2 stops its sign extension from
     * overwriting i1. Example: (1, -1) gives 0x00000001FFFFFFFF.
     */
    @JvmStatic
    fun packIntPair(i1: Int, i2: Int): Long {
        return (i1.toLong() shl 32) or (i2.toLong() and 4294967295L)
    }

    // Splits the packed value into its high and low halves
    @JvmStatic
    fun makeSize(packed: Long): Long {
        // Each half is read back as a signed Int and only then converted to Float, so
        // makeSize(packIntPair(3, -4)) packs 3.0f and -4.0f.
        val packageVersion = (packed shr 32).toInt()
        val value = (packed and 0xFFFFFFFFL).toInt()
        return androidx.compose.ui.util.packFloats(packageVersion.toFloat(), value.toFloat())
    }

    /**
     * Converts a [Locale] to a supported language code.
     *
     * @return the language code, with the country added for some languages (eg: zh_CN)
     */
    @JvmStatic
    fun resolveLanguageCode(locale: Locale): String = with(locale) {
        // Four supported languages keep their country, so a locale zh_CN gives zh_CN at this
        // point; any other language is reduced to its bare code, such as en.
        val chinese = SupportedLanguages.chineseSimplified
        var baseLocaleStr = if (language != chinese.locale.language &&
            language != SupportedLanguages.indonesian.locale.language &&
            language != SupportedLanguages.regionalVariant.locale.language &&
            language != SupportedLanguages.secondRegionalVariant.locale.language
        ) {
            language
        } else "${language}_$country"

        // Special Case Chinese
        if (language == "zh") {
            // A Chinese locale stays simplified only when its code already equals the simplified
            // code or its language tag starts with zh-Hans; every other Chinese locale, for
            // example zh-Hant-HK, maps to the traditional code.
            val languageTag = toLanguageTag()
            val simplifiedCode = chinese.code
            baseLocaleStr = if (baseLocaleStr != simplifiedCode) {
                if (!languageTag.startsWith("zh-Hans")) {
                    SupportedLanguages.chineseTraditional.code
                } else {
                    simplifiedCode
                }
            } else {
                simplifiedCode
            }
        }
        // Indonesian is reported as either "in" or "id"
        if (language == "in" || language == "id")
            baseLocaleStr = SupportedLanguages.indonesian.code
        // Unsupported codes fall back to the default language
        if (!Helpers.isSupportedLanguage(baseLocaleStr)) baseLocaleStr = SupportedLanguages.defaultLanguage.code
        return baseLocaleStr
    }

    /**
     * Matches on the class name prefix only, so any class in either package tree counts.
     */
    @JvmStatic
    fun isFacebookFrame(element: StackTraceElement): Boolean {
        return element.className.startsWith("com.facebook") ||
                element.className.startsWith("com.meta")
    }

    /**
     * Returns true at the first SDK frame that is not an onClick, onItemClick or onTouch method
     * inside the codeless or suggested-events packages; those handler frames are skipped so UI
     * callbacks passing through the SDK do not count. A stack with no SDK frame gives false.
     */
    @JvmStatic
    fun isFacebookCallStack(current: Thread): Boolean {
        val callStack = current.stackTrace ?: return false

        for (element in callStack) {
            if (!isFacebookFrame(element)) {
                continue
            }
            // Smart call stack check for SuggestedEvents and CodelessEvents
            if (element.className.startsWith("com.facebook.appevents.codeless") ||
                element.className.startsWith("com.facebook.appevents.suggestedevents")
            ) {
                if (element.methodName.startsWith("onClick") ||
                    element.methodName.startsWith("onItemClick") ||
                    element.methodName.startsWith("onTouch")
                ) {
                    continue
                }
            }
            return true
        }
        return false
    }

    /**
     * Asks the owner that ViewHost finds for this node to refresh; what refresh does is up to that
     * owner.
     */
    @JvmStatic
    fun flushState(view: UiNode) {
        ViewHost.ownerOf(view).refresh()
    }

    /**
     * Synchronized on the AppUtils object, so concurrent calls resolve their files and build their
     * items one at a time.
     */
    @JvmStatic
    @Synchronized
    fun initLogger(
        context: Context,
        name: String,
        lowerSense: Boolean,
        totalDurationMs: PlaybackListener? = null,
    ) {
        // The path comes from Helpers.resolvePath using useCache, then CrashReporter.resolveFile;
        // when SoundConfig.enabled is false nothing is played and SoundFallback.mode is only read.
        val file = CrashReporter.resolveFile(context, Helpers.resolvePath(context, name, useCache))
        if (SoundConfig.enabled) {
            SoundManager.play(SoundItem(file, name, lowerSense, totalDurationMs))
        } else {
            // Without the sound manager the item is only built
            SoundItem(file, name, lowerSense, totalDurationMs)
            SoundFallback.mode
        }
    }

    /**
     * Sends the cues of [timeline] to [output], starting at the start time of [position].
     */
    @JvmStatic
    fun emitSegments(timeline: Subtitle, position: OutputOptions, output: Consumer<TimedCues>) {
        // startIndex becomes the first event at or after startTime: getNextEventTimeIndex gives
        // the first event strictly after it, or -1 past the end, which maps to eventTimeCount, and
        // the step back catches an event exactly at startTime. Example: events at 0, 10, 20 and a
        // start of 10 give index 2, then 1.
        val startTime = position.startTimeUs
        var index = 0
        var startIndex: Int
        // An unset start time outputs everything from event 0, with no partial first span.
        if (startTime == TIME_UNSET) {
            startIndex = 0
        } else {
            startIndex = timeline.getNextEventTimeIndex(startTime)
            if (startIndex == -1) {
                startIndex = timeline.eventTimeCount
            }
            if (startIndex > 0 && timeline.getEventTime(startIndex - 1) == startTime) {
                startIndex--
            }
        }

        // Cues active at the start time are cut at the next event
        var startsMidSegment = false
        // A start that falls inside a span first emits the cues active at startTime up to the next
        // event. Example: events 0, 10, 20 and start 5 give startIndex 1, emit those cues for 5 to
        // 10 with duration 5, and the loop then emits segment 1 onwards.
        if (startTime != TIME_UNSET && startIndex < timeline.eventTimeCount) {
            val cues = timeline.getCues(startTime)
            val nextTime = timeline.getEventTime(startIndex)
            if (!cues.isEmpty()) {
                val from = position.startTimeUs
                // A start exactly on an event gives nextTime equal to startTime, so no partial
                // span is emitted and the segment loop covers it.
                if (from < nextTime) {
                    output.accept(TimedCues(cues, from, nextTime - from))
                    startsMidSegment = true
                }
            }
        }

        for (segment in startIndex until timeline.eventTimeCount) {
            emitSegment(timeline, segment, output)
        }

        // With outputAllCues, the part before the start follows afterwards: whole earlier
        // segments, then the split span from its event up to startTime. In the example above
        // startIndex drops to 0, no whole segment precedes it, and the cues are emitted for 0 to
        // 5.
        if (position.outputAllCues) {
            if (startsMidSegment) {
                startIndex--
            }
            while (index < startIndex) {
                emitSegment(timeline, index, output)
                index++
            }
            if (startsMidSegment) {
                output.accept(
                    TimedCues(
                        timeline.getCues(startTime),
                        timeline.getEventTime(startIndex),
                        startTime - timeline.getEventTime(startIndex),
                    )
                )
            }
        }
    }

    /**
     * Emits the cues active at event index for the span up to the next event; an event with no
     * cues emits nothing and a zero-length span is dropped. A non-empty final event throws, since
     * it has no following event to end it.
     */
    @JvmStatic
    fun emitSegment(timeline: Subtitle, index: Int, output: Consumer<TimedCues>) {
        val time = timeline.getEventTime(index)
        val mediaItems = timeline.getCues(time)
        if (mediaItems.isEmpty()) {
            return
        }
        if (index == timeline.eventTimeCount - 1) {
            throw IllegalStateException()
        }
        val duration = timeline.getEventTime(index + 1) - timeline.getEventTime(index)
        if (duration > 0L) {
            output.accept(TimedCues(mediaItems, time, duration))
        }
    }

    /**
     * Converts a general purpose object into a type that can be serialized to JSON.
     *
     * @param obj an object to sanitize
     * @return the sanitized object
     */
    @JvmStatic
    fun toJsonValue(obj: Any?): Any? {
        // Null becomes JSONObject.NULL so it survives being put into a JSONArray or JSONObject;
        // values that are already JSON pass through unchanged.
        if (obj == null) {
            return JSONObject.NULL
        }
        if (obj is JSONArray || obj is JSONObject) {
            return obj
        }
        if (obj == JSONObject.NULL) {
            return obj
        }
        try {
            // Collections and arrays, including primitive arrays read through reflection, become
            // JSONArrays with every element sanitized recursively, so nested collections become
            // nested arrays.
            if (obj is Collection<*>) {
                val jsonArray = JSONArray()
                for (o in obj) {
                    jsonArray.put(toJsonValue(o))
                }
                return jsonArray
            }
            if (obj.javaClass.isArray) {
                val jsonArray = JSONArray()
                val length = ReflectArray.getLength(obj)
                for (i in 0 until length) {
                    val o = ReflectArray.get(obj, i)
                    jsonArray.put(toJsonValue(o))
                }
                return jsonArray
            }
            // Keys are cast to String; a non-String key throws ClassCastException, which the catch
            // below turns into null for the whole map.
            if (obj is Map<*, *>) {
                val map = obj
                val jsonObject = JSONObject()
                for ((key1, value1) in map) {
                    jsonObject.put(key1 as String, toJsonValue(value1))
                }
                return jsonObject
            }
            // Primitive wrappers and strings are kept as they are; other java.* types become their
            // toString text, and any other class becomes null.
            return when (obj) {
                is Boolean,
                is Byte,
                is Char,
                is Double,
                is Float,
                is Int,
                is Long,
                is Short,
                is String,
                    -> obj
                else -> if (obj.javaClass.getPackage().name.startsWith("java.")) obj.toString() else null
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Always three entries in fixed order: the throwable's toString, its simple class name, and
     * one string with the cause and the full stack trace.
     */
    @JvmStatic
    fun buildErrorInfo(e: Throwable): ArrayList<String> {
        val res = ArrayList<String>(3)
        res.add(e.toString())
        res.add(e.javaClass.simpleName)
        res.add(
            "Cause: "
                    + e.cause
                + ", Stacktrace: "
                + Log.getStackTraceString(e)
        )
        return res
    }

    /**
     * Maps 0 to 5 onto 1 to 6, which is the receiver plus one; any other receiver, negative or
     * above 5, falls back to 1. Example: 2 gives 3 and 9 gives 1.
     */
    @JvmStatic
    fun Int.findMatchingValue(): Int {
        val values = arrayOf(1, 2, 3, 4, 5, 6)
        for (value in values) {
            if (value - 1 == this) {
                return value
            }
        }
        return 1
    }

    /**
     * event_name, method, event_type, app_version and path are required and throw JSONException
     * when absent; method and event_type must name enum constants after upper-casing or valueOf
     * throws IllegalArgumentException. path_type defaults to absolute, parameters to an empty
     * list, and component_id and activity_name to empty strings.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseEventMapping(mapping: JSONObject): EventMapping {
        val eventName = mapping.getString("event_name")
        val method = TriggerMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
        val type = TriggerType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
        val appVersion = mapping.getString("app_version")
        val jsonPathArray = mapping.getJSONArray("path")
        val path = ArrayList<PathStep>()
        for (i in 0 until jsonPathArray.length()) {
            val jsonPath = jsonPathArray.getJSONObject(i)
            // Path elements are converted in array order, so the list keeps the order given in the
            // JSON.
            path.add(bindings.PathComponents.of(jsonPath))
        }
        val pathType = mapping.optString("path_type", "absolute")
        val jsonParameterArray = mapping.optJSONArray("parameters")
        val parameters = ArrayList<ParameterRule>()
        if (jsonParameterArray != null) {
            for (i in 0 until jsonParameterArray.length()) {
                val jsonParameter = jsonParameterArray.getJSONObject(i)
                parameters.add(ParameterRule(jsonParameter))
            }
        }
        val componentId = mapping.optString("component_id")
        val activityName = mapping.optString("activity_name")
        return EventMapping(
            eventName,
            method,
            type,
            appVersion,
            path,
            parameters,
            componentId,
            pathType,
            activityName
        )
    }

    /**
     * Maps a type to a string resource by fixed id; any type other than 1 to 9 or 1000 gives an
     * empty string.
     */
    @JvmStatic
    fun getTypeName(context: Context, type: Int): String {
        return when (type) {
            1000 -> context.getString(2131952469)
            1 -> context.getString(2131951650)
            2 -> context.getString(2131951853)
            3 -> context.getString(2131953437)
            4 -> context.getString(2131951725)
            5 -> context.getString(2131952349)
            6 -> context.getString(2131952410)
            7 -> context.getString(2131952113)
            8 -> context.getString(2131953372)
            9 -> context.getString(2131951616)
            else -> ""
        }
    }

    /** Where [postRequest] sends a request whose URL is empty (the app's hidden host); null sends it nowhere. */
    @JvmField
    var serverUrl: String? = null

    /** Scope of the purchase-verification jobs (app.workout4.PurchaseHelper.lazyApi). */
    @JvmField
    val api: CoroutineScope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    /** True while [activity] is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * Sends [body] as a form POST (or a plain GET without a body) and returns the response text,
     * or an empty string when offline or on failure.
     */
    @JvmStatic
    fun postRequest(context: Context?, url: String?, body: String?): String {
        // Returns an empty string at once when there is no context or no network, before any
        // connection is opened.
        if (context == null || !AppUtilities.isNetworkAvailable(context)) {
            return ""
        }
        val buffer = StringBuffer()
        var reader: BufferedReader? = null
        var stream: OutputStream? = null
        var connection: HttpURLConnection? = null
        var inputReader: InputStreamReader? = null
        try {
            // A null or empty url falls back to serverUrl; if that is null too, URL throws and the
            // catch makes the result an empty string.
            connection = URL(if (url.isNullOrEmpty()) serverUrl else url).openConnection() as HttpURLConnection
            // The ten-second connect and read timeouts bound how long this blocking call holds its
            // thread; it performs network I/O, so callers must not run it on the main thread.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.doInput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("Charset", "utf-8")
            // Only a non-empty body switches the method to POST, written in the platform default
            // charset despite the utf-8 header.
            if (!TextUtils.isEmpty(body)) {
                connection.requestMethod = "POST"
                stream = connection.outputStream
                stream.write(body!!.toByteArray(Charset.defaultCharset()))
                stream.flush()
            }
            DebugLog.getInstance()
            DebugLog.log("getResponseCode:" + connection.responseCode)
            // Only a 200 response is read; any other status returns an empty string. Lines are
            // joined without their line breaks.
            if (connection.responseCode == 200) {
                inputReader = InputStreamReader(connection.inputStream)
                reader = BufferedReader(inputReader, 8192)
                while (true) {
                    val line = reader.readLine() ?: break
                    buffer.append(line)
                }
            }
            return buffer.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure alike; the value returned from the try block is
            // already fixed when the streams are closed.
            try {
                stream?.close()
                reader?.close()
                inputReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            connection?.disconnect()
        }
        return ""
    }

    /**
     * List of selectable items with a next button pinned to the bottom.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ItemListScreen(
        vmState: UserProfile,
        state: ItemPage,
        onItemClick: (Int) -> Unit,
        onNextClick: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        // The restart group key must stay the same across recompositions so the slot table lines
        // up with the previous pass.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1862771073)
        // Each parameter owns a three-bit slot in changed: vmState under mask 6, state 0x30,
        // onItemClick 0x180, onNextClick 0xc00. When the caller left a slot at zero, the instance
        // is compared with the previous one and marked 4, 32, 256 or 2048 for changed, or 2, 16,
        // 128 or 1024 for unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(vmState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) {
            dirty or (if (composerImpl.changedInstance(onNextClick)) 2048 else 1024)
        } else {
            dirty
        }
        // 0x493 selects bit 0 and the unchanged bit of each slot; a result of 1170 (0x492) means
        // all four arguments were unchanged with bit 0 clear, so when the composer allows skipping
        // the whole body is skipped.
        if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The scroll state is remembered, so the list position survives recomposition.
            val scrollState = RuntimeCalls.composableValue(composerImpl) { rememberScrollState() }
            val densityKey = LocalDensity
            com.bumptech.glide.c_2.o("", "")
            val density = composerImpl.consume(densityKey) as ScreenDensity
            val reversed = vmState.isReversed()
            val root = ModifierRoot.empty
            val fillMaxSize: FillElement = Modifier.fillMaxSize()
            com.bumptech.glide.c_2.o("", "")
            // Each layout node below follows one sequence: build the measure policy, capture key
            // hash and locals, materialize the modifier, create the node when inserting or reuse
            // it otherwise, then update policy, locals, key hash and modifier in that order.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxModifier = ModifierFactories.materialize(fillMaxSize, composerImpl)
            val createNode = ComposeNodeFactories.create
            com.bumptech.glide.c_2.o("", "")
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = ComposeNodeFactories.setPolicy
            ComposeUtils.update(boxPolicy, setPolicy, composerImpl)
            val setLocals = ComposeNodeFactories.setLocals
            ComposeUtils.update(boxLocals, setLocals, composerImpl)
            val setKeyHash = ComposeNodeFactories.setKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids a write on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeFactories.setModifier
            ComposeUtils.update(boxModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val boxScope = arrangement.BoxScopeImpl.instance
            com.bumptech.glide.c_2.o("", "")
            val top = Arrangements.top
            val start = Alignments.start
            // A column filling the box holds the title, the subtitle and the scrolling list, while
            // the next button sits in the box outside the column, so the button stays at the
            // bottom while the list scrolls.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
            com.bumptech.glide.c_2.o("", "")
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = NodeModifiers.columnModifier(composerImpl, fillMaxSize, "", "")
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(columnPolicy, setPolicy, composerImpl)
            ComposeUtils.update(columnLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeUtils.update(columnModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.h(null) }
            WidgetKit.titleText(
                root.fillMaxWidth(1.0f),
                StringResources.resolve(composerImpl, state.titleRes),
                null,
                composerImpl,
                6,
                4
            )
            // A non-zero subtitleRes adds a spacer of 28 and the highlighted subtitle; zero means
            // no subtitle and only a spacer of 18. The branches use different replace-group keys,
            // so switching between them replaces the content instead of mixing slots.
            val subtitleRes = state.subtitleRes
            if (subtitleRes != 0) {
                composerImpl.startReplaceGroup(-1993459973)
                Spacers.verticalSpace(28, null, composerImpl, 6, 2)
                val subtitle = StringResources.resolve(composerImpl, subtitleRes)
                DetailComposables.detailText(null, state.highlight, 40, subtitle, composerImpl, 384)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1993294557)
                Spacers.verticalSpace(18, null, composerImpl, 6, 2)
                composerImpl.endReplaceGroup()
            }
            val configurationKey = LocalConfiguration
            com.bumptech.glide.c_2.o("", "")
            // The screen width in dp is the resting offset before entry, so items begin one screen
            // width away until state.entered turns true.
            val screenWidthDp = (composerImpl.consume(configurationKey) as Configuration).screenWidthDp
            val scrollModifier = root.fillMaxWidth(1.0f).verticalScroll(
                scrollState
            )
            com.bumptech.glide.c_2.o("", "")
            val listPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
            com.bumptech.glide.c_2.o("", "")
            val listKeyHash = composerImpl.compoundKeyHash
            val listLocals = composerImpl.currentCompositionLocalMap
            val listModifier = NodeModifiers.nodeModifier(composerImpl, scrollModifier, "", "")
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(listPolicy, setPolicy, composerImpl)
            ComposeUtils.update(listLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            ComposeUtils.update(listModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            Spacers.verticalSpace(27, null, composerImpl, 6, 2)
            composerImpl.startReplaceGroup(717984434)
            // Each item gets its own 200 ms offset animation, delayed by 50 ms per index: with
            // four items the last starts 150 ms after the first and settles at 350 ms.
            state.items.forEachIndexed { index, item ->
                // Items slide in from the right one after another
                val delay = index * 50
                // The target is 0 once state.entered is true; a change of entered animates each
                // item between the two values.
                val target = if (state.entered) 0.0f else screenWidthDp.toFloat()
                val easing = Easings.standard
                val offset = FloatAnimations.animateFloat(
                    target,
                    DelayedTween(200, delay, easing),
                    "",
                    composerImpl,
                    3072,
                    20
                )
                val itemModifier = root.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(1702186594)
                // The offset lambda is rebuilt only when density, the animated offset or reversed
                // change; its own replace group keeps its remembered slot apart from the click
                // lambda's.
                val offsetChanged = composerImpl.changed(density) or
                        composerImpl.changed(offset) or
                        composerImpl.changed(reversed)
                var offsetBlock = composerImpl.rememberedValue()
                val empty = EmptySlot.empty
                if (offsetChanged || offsetBlock === empty) {
                    offsetBlock = OffsetProvider(density, reversed, offset, 3)
                    composerImpl.updateRememberedValue(offsetBlock)
                }
                val offsetFunction = offsetBlock as ScreenDensity.() -> androidx.compose.ui.unit.IntOffset
                composerImpl.endReplaceGroup()
                val placedModifier = itemModifier.offset(offsetFunction)
                composerImpl.startReplaceGroup(1702194723)
                // (dirtyAll and 0x380) == 256 holds when onItemClick was marked changed, so the
                // click lambda is rebuilt for a new callback or a new index.
                val clickChanged = ((dirtyAll and 0x380) == 256) or composerImpl.changed(index)
                var clickBlock = composerImpl.rememberedValue()
                if (clickChanged || clickBlock === empty) {
                    clickBlock = IndexedClick(onItemClick, index, 5)
                    composerImpl.updateRememberedValue(clickBlock)
                }
                val onRowClick = clickBlock as () -> Unit
                composerImpl.endReplaceGroup()
                // Passing 0 as changed makes ItemRow compare every argument itself.
                ItemRow(placedModifier, item, onRowClick, composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.f(null) }
            composerImpl.endNode()
            composerImpl.endNode()
            // The button is aligned bottom-center in the box scope and emitted after the column,
            // so it is drawn over the list content.
            app.compose.callComposable(composerImpl) { com.bumptech.glide.d_2.g(
                with(boxScope) { root.align(Alignments.bottomCenter) },
                onNextClick,
                vmState.nextButtonState
            ) }
            composerImpl.endNode()
        }
        // A scope is returned only when this group may need to recompose; the restarter then
        // reruns ItemListScreen with the same arguments and the original changed bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestarter(vmState, state, onItemClick, onNextClick, changed, 1))
        }
    }

    /**
     * One selectable card with an optional icon, a title and an optional subtitle.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ItemRow(
        modifier: AndroidView?,
        data: TimeSlot,
        onItemClick: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1697672710)
        // Unlike ItemListScreen, every check here is ORed in regardless of the caller's slots, so
        // each argument is always compared: modifier by equality, data and onItemClick by
        // instance.
        val dirty = changed or
                (if (composerImpl.changed(modifier)) 4 else 2) or
                (if (composerImpl.changedInstance(data)) 32 else 16) or
                (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
        // 0x93 selects bit 0 and the unchanged bits 2, 16 and 128; a result of 146 means all three
        // arguments were unchanged.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val root = ModifierRoot.empty
            val contextKey = androidx.compose.ui.platform.LocalContext
            com.bumptech.glide.c_2.o("", "")
            val context = composerImpl.consume(contextKey) as Context
            // A null modifier falls back to the empty Modifier; 20 dp on each side and 14 dp below
            // separate the cards, and the same 14 later pads the text from the icon.
            val padded = (modifier ?: Modifier).padding(horizontal = 20f.dp)
            val spacing = 14f
            val spaced = padded.padding(bottom = spacing.dp)
            composerImpl.startReplaceGroup(812508699)
            // The click lambda is rebuilt when onItemClick was marked changed or the context
            // instance differs.
            val clickChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(context)
            var clickBlock = composerImpl.rememberedValue()
            if (clickChanged || clickBlock === EmptySlot.empty) {
                clickBlock = ItemClickHandler(onItemClick, context, 4)
                composerImpl.updateRememberedValue(clickBlock)
            }
            val onClick = clickBlock as () -> Unit
            composerImpl.endReplaceGroup()
            val outerModifier = WidgetKit.clickable(spaced, onClick, composerImpl, 0).background(
                ColorValues.transparent,
                GraphicsHelpers.rectangle
            )
            com.bumptech.glide.c_2.o("", "")
            val outerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val outerKeyHash = composerImpl.compoundKeyHash
            val outerLocals = composerImpl.currentCompositionLocalMap
            val materializedOuter = ModifierFactories.materialize(outerModifier, composerImpl)
            val createNode = ComposeNodeFactories.create
            com.bumptech.glide.c_2.o("", "")
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = ComposeNodeFactories.setPolicy
            ComposeUtils.update(outerPolicy, setPolicy, composerImpl)
            val setLocals = ComposeNodeFactories.setLocals
            ComposeUtils.update(outerLocals, setLocals, composerImpl)
            val setKeyHash = ComposeNodeFactories.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeFactories.setModifier
            ComposeUtils.update(materializedOuter, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // Read once and reused both for the shadow elevation and for choosing how the icon
            // tint filter is built.
            val sdkInt = Build.VERSION.SDK_INT
            // No shadow below Android 10
            val elevation = if (sdkInt < 29) 0f else 25f
            val shadowColor = AppColors.shadow
            val cornerRadius = 16f
            // The same 16-corner rounded shape is passed to the shadow and to the following call;
            // the background follows data.selected, and the card is at least 66 dp tall with 18 dp
            // of horizontal padding.
            val cardModifier = (
                            com.facebook.appevents.m_2.n(
                                ReminderComposeUtils.shadow(
                                    root,
                                    elevation,
                                    RoundShapes.rounded(cornerRadius),
                                    shadowColor,
                                    shadowColor,
                                    4
                                ),
                                RoundShapes.rounded(cornerRadius)
                            )
                            .fillMaxWidth(1.0f)
                        .background(
                        if (data.selected) WidgetKit.selectedBrush else WidgetKit.unselectedBrush
                    )
                    .heightIn(min = 66f.dp)
                .padding(horizontal = 18f.dp)
            )
            val cardAlignment = Alignments.centerStart
            com.bumptech.glide.c_2.o("", "")
            // Contents are placed center-start, so a short title sits vertically centered within
            // the 66 dp minimum height.
            val cardPolicy = BoxPolicies.boxMeasurePolicy(cardAlignment, false)
            com.bumptech.glide.c_2.o("", "")
            val cardKeyHash = composerImpl.compoundKeyHash
            val cardLocals = composerImpl.currentCompositionLocalMap
            val materializedCard = NodeModifiers.nodeModifier(composerImpl, cardModifier, "", "")
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(cardPolicy, setPolicy, composerImpl)
            ComposeUtils.update(cardLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            ComposeUtils.update(materializedCard, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val rowAlignment = Alignments.centerVertically
            com.bumptech.glide.c_2.o("", "")
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val materializedRow = NodeModifiers.rowModifier(composerImpl, root, "", "")
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(rowPolicy, setPolicy, composerImpl)
            ComposeUtils.update(rowLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeUtils.update(materializedRow, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val rowScope = RowScopeImpl.instance
            composerImpl.startReplaceGroup(-935963813)
            val iconRes = data.iconRes
            // An iconRes of 0 means no icon, and the text column then starts right after the
            // card's padding.
            if (iconRes != 0) {
                val iconModifier = root.size(30f.dp)
                val painter = PainterResources.load(iconRes, composerImpl, 0)
                val tint = if (data.selected) AppColors.selected else AppColors.unselected
                // BlendModeColorFilter only exists from API 29, so older versions convert the same
                // tint to ARGB and a PorterDuff mode for a PorterDuffColorFilter.
                val filter: ColorFilter = if (sdkInt >= 29) {
                    BlendFilters.shared.create(tint, 5)
                } else {
                    val argb = GraphicsHelpers.toArgb(tint)
                    val mode = GraphicsHelpers.toPorterDuffMode(5)
                    PorterDuffColorFilter(argb, mode)
                }
                ImageComposables.image(
                    painter,
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    TintFilter(tint, 5, filter),
                    composerImpl,
                    432,
                    56
                )
            }
            composerImpl.endReplaceGroup()
            val verticalPadding = 10f
            // weight(1f) gives the text column all the row width left after the icon, so long
            // titles wrap inside the card.
            val textModifier = with(rowScope) {
                root.padding(start = spacing.dp, top = verticalPadding.dp, bottom = verticalPadding.dp).weight(
                1.0f
            ) }
            com.bumptech.glide.c_2.o("", "")
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            com.bumptech.glide.c_2.o("", "")
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val materializedColumn = NodeModifiers.nodeModifier(composerImpl, textModifier, "", "")
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(columnPolicy, setPolicy, composerImpl)
            ComposeUtils.update(columnLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeUtils.update(materializedColumn, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // The title color follows data.selected and its size is 18 sp on top of the body
            // style.
            val title = StringResources.resolve(composerImpl, data.titleRes)
            val bodyStyle = TextStyles.body
            TextComposables.text(
                title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                FontStyleSpec.copy(
                    bodyStyle,
                    if (data.selected) AppColors.selected else AppColors.unselected,
                    Helpers.sp(18),
                    null, null, 0L, 0L, null, null, 0, 16777212
                ),
                composerImpl, 0, 0, 65534
            )
            composerImpl.startReplaceGroup(-998440113)
            val subtitleRes = data.subtitleRes
            // The subtitle appears only for a non-zero subtitleRes; selected rows use the
            // selectedBody style in the selected color, others the body style in the secondary
            // text color, both at 18 sp.
            if (subtitleRes != 0) {
                TextComposables.text(
                    StringResources.resolve(composerImpl, subtitleRes), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    if (data.selected) {
                        FontStyleSpec.copy(
                            TextStyles.selectedBody,
                            AppColors.selected,
                            Helpers.sp(18),
                            null, null, 0L, 0L, null, null, 0, 16777212
                        )
                    } else {
                        FontStyleSpec.copy(
                            bodyStyle,
                            AppColors.secondaryText,
                            Helpers.sp(18),
                            null, null, 0L, 0L, null, null, 0, 16777212
                        )
                    },
                    composerImpl, 0, 0, 65534
                )
            }
            composerImpl.endReplaceGroup()
            // These four calls close, innermost first, the text column, the row, the card box and
            // the outer box opened above; adding or removing a node needs a matching change here.
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
        }
        // As in ItemListScreen, the restarter lets the runtime rerun only this row with its
        // original arguments and changed bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RowRestarter(modifier, data, onItemClick, changed, 3))
        }
    }

}
