/*
 * Bundles many small adapter implementations in one class, where the integer kind picks what
 * construct returns. The secondary constructor registers a DelegateHolder around this instance on
 * an accessibility message channel. Instance methods adapt platform and library hooks: they build
 * a database helper from a Configuration, point a media retriever at an asset and create SHA-256
 * digests. getErrorClassification lazily caches its result in a companion field.
 * loadWorkoutProgress reads the selected page and loads saved progress for four fixed workouts,
 * then ranks them with PlanDayComparator and opens the top one through startPlanActivity. The
 * companion also holds stateless helpers for protocol encoding, chart fill levels, paths, dates
 * and JSON parsing.
 */
package app.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import okio.Buffer as Buffer2
import channels.ReferenceCleaner
import eh.e_2 as ChartDataSet
import com.google.firebase.components.ComponentFactory
import crypto.Sha256Digest
import com.google.firebase.components.ComponentContainer
import app.calendar.SchemeDate
import db.DatabaseHelper
import factories.DigestFactory
import flows.awaitFirst
import binding.FlutterBinding
import com.bumptech.glide.manager.LifecycleListener
import lifecycle.LifecycleSource
import com.bumptech.glide.manager.Lifecycle as ListenerLifecycle
import media.RetrieverInitializer
import app.messaging.ResponseWriter
import messaging.StandardCodec
import misc.RecentWeightLoader
import okhttp3.Protocol as HttpProtocol
import app.plan.coroutine.PlanDayComparator
import selectors.KeySelector
import singletons.KdSingleton
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import app.sqlite.SqliteCallback
import editor.input.IndexedRunnable
import transport.Messenger
import app.ui4.DelegateHolder
import values.ValueMapper
import app.workout.data.ExerciseSettings
import app.workout.data.WorkoutProgressStore
import app.workout.data.WorkoutTypes

import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.FacebookRequestErrorClassification
import com.github.mikephil.charting.charts.LineChart
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import org.json.JSONObject

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar

class AppHelper(val kind: Int) : ValueMapper, RetrieverInitializer, DigestFactory, com.facebook.e_2,
    com.google.gson.internal.ObjectConstructor<Any>, OpenHelperFactory, ComponentFactory<Any>, RecentWeightLoader, ResponseWriter, ListenerLifecycle, LifecycleSource {
    /**
     * Fixes kind at 19, so construct on an instance made this way returns an ArrayList; the
     * handler is set on a channel named flutter/accessibility that uses StandardCodec.
     */
    constructor(messenger: Messenger) : this(19) {
        val handler = DelegateHolder(this, 4)
        ReferenceCleaner(
            messenger,
            "flutter/accessibility",
            StandardCodec.INSTANCE,
            null
        ).setHandler(handler)
    }

    @Throws(IOException::class)
    override fun writeResponse(
        session: IndexedRunnable,
        image: FlutterBinding
    ) {
        // Answers each incoming message at once with a null reply; the session argument is never
        // read.
        image.reply(null)
    }

    /**
     * Identity mapping, e.g. 42 gives 42.
     */
    override fun passThrough(value: Long): Long {
        return value
    }

    /**
     * Calls onStart as soon as the listener is added and keeps no reference to it, so
     * removeListener has nothing to undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Kind 12 yields a LinkedTreeMap and every other kind an ArrayList, including 19 from the
     * secondary constructor; each call returns a new instance.
     */
    override fun construct(): Any {
        return when (kind) {
            12 -> com.google.gson.internal.LinkedTreeMap<Any, Any>()
            else -> ArrayList<Any?>()
        }
    }

    /**
     * Name and context are cast to non-null types, so a null name or context makes the cast throw.
     * useNoBackupDirectory is passed through as the last argument.
     */
    override fun create(configuration: Configuration): OpenHelper {
        val name = configuration.name as String
        val callback = configuration.callback
        val context = configuration.context as Context
        val finished = configuration.useNoBackupDirectory
        return DatabaseHelper(context, name, callback, finished)
    }

    override fun g(): String {
        return "fb_extend_sso_token"
    }

    /**
     * The source must be an AssetFileDescriptor or the cast throws. Passing its offset and length
     * limits the retriever to the asset's slice of the underlying file.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        val descriptor = source as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * A missing algorithm is rethrown wrapped in an unchecked RuntimeException; each call wraps a
     * fresh MessageDigest.
     */
    override fun createSha256Digest(): Any {
        try {
            return Sha256Digest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun k(): String {
        return "oauth/access_token"
    }

    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        var error: FacebookRequestErrorClassification? = errorClassification
        if (error == null) {
            error = createErrorClassification()
            errorClassification = error
        }
        return error!!
    }

    /**
     * The unlocked read returns an existing instance quickly; the second read inside the lock
     * stops two threads that both saw null from each creating one.
     */
    fun getInstance(): KdSingleton {
        return KdSingleton.instance ?: synchronized(this) {
            KdSingleton.instance ?: KdSingleton().also { KdSingleton.instance = it }
        }
    }

    /**
     * Throws NameNotFoundException when no package has this name; the returned array may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    suspend fun loadWorkoutProgress(context: Context) {
        // Suspends until the pages flow emits its first value, which must be a Number.
        val pageIndex: Int = (awaitFirst(ExerciseSettings.instance.pages) as Number).toInt()
        // A negative page resets the settings index to 0, but the local pageIndex keeps its value
        // and is still passed to typeIdOf.
        if (pageIndex < 0) {
            ExerciseSettings.instance.index = 0
        }
        val workoutIds = listOf(126L, 128L, 127L, 129L)
        val typeId = WorkoutTypes.typeIdOf(pageIndex)
        // Each of the four ids maps to its stored progress, which may be null.
        val progressById = workoutIds
            .associateWith { id: Long ->
                WorkoutProgressStore.getWorkoutProgress(id)
            }
        // Latest save time of each workout, 0 when it has no saved day
        val latestSaveTimes = progressById
            .map {
                // Null progress, a null day map or an empty one all give 0L; days saved at 1000
                // and 2500 give 2500.
                it.key to (it.value?.dayProgress?.values?.maxOfOrNull { day -> day.saveTime } ?: 0L)
            }
        val selector = KeySelector(5)
        val comparator = PlanDayComparator(selector, typeId, 0)
        // The comparator is built from the page's type id, and the head of the sorted list is the
        // workout that gets opened. With four entries the list is never empty, so first() cannot
        // throw.
        val sorted = latestSaveTimes.sortedWith(comparator)
        val first = sorted.first()
        val workoutId = first.first
        startPlanActivity(2, workoutId, context)
    }

    companion object {
        // the cached default classification (the served SDK keeps its own cache field private)
        private var errorClassification: FacebookRequestErrorClassification? = null

        /**
         * Drops HTTP_1_0 and uses each protocol's string form, its wire name such as http/1.1 or
         * h2.
         */
        fun toProtocolNames(protocols: List<HttpProtocol>): List<String> = protocols.filter { it != HttpProtocol.HTTP_1_0 }.map { it.toString() }

        /**
         * Writes each name as a one-byte length followed by its UTF-8 bytes, the length-prefixed
         * ALPN list format. For example, [h2, http/1.1] becomes 2 "h2" 8 "http/1.1".
         */
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = Buffer2()
            toProtocolNames(protocols).forEach {
                buffer.writeByte(it.length)
                buffer.writeUtf8(it)
            }
            // Reads every written byte out, which leaves the buffer empty.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Maps codes 2, 4, 9, 17 and 341 to null subcode sets in the first map, and 102, 190 and
         * 412 to null sets in the second; the other arguments are null.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the SDK's own code: its constructor is internal to the SDK
        fun createErrorClassification(): FacebookRequestErrorClassification {
            return FacebookRequestErrorClassification(null, hashMapOf(
                // Hard coded errors
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null,
            ), HashMap<Int, HashSet<Int>?>()
                .apply {
                    put(102, null)
                    put(190, null)
                    put(412, null)
                }, null, null, null)
        }

        /**
         * A set that crosses zero gets a fill line at 0. A set with yMin ≥ 0 gets 0 when the line
         * data dips below zero, else yChartMin. Otherwise the result is 0 when the line data rises
         * above zero, else yChartMax. E.g. a set spanning 5..20 with line data yMin 2 and
         * yChartMin 1 gives 1. A set spanning −10..−2 with line data yMax −2 and yChartMax −1
         * gives −1.
         */
        fun calculateFillLine(dataSet: ChartDataSet, chart: LineChart): Float {
            val yChartMax: Float = chart.yChartMax
            val yChartMin: Float = chart.yChartMin
            val lineData = chart.lineData
            var lineHeight = 0.0f
            // True only when the set has values on both sides of zero, which leaves lineHeight at
            // 0.
            val lessThanBottom = dataSet.yMax > 0.0f && dataSet.yMin < 0.0f
            if (!lessThanBottom) {
                val max: Float = if (lineData.yMax > 0.0f) lineHeight else yChartMax
                val min2: Float = if (lineData.yMin < 0.0f) lineHeight else yChartMin
                lineHeight = if (dataSet.yMin >= 0.0f) min2 else max
            }
            return lineHeight
        }

        /**
         * Returns a new path holding one straight segment from (x1, y1) to (x2, y2).
         */
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            return Path().apply {
                moveTo(x1, y1)
                lineTo(x2, y2)
            }
        }

        fun isDalvikVm(): Boolean {
            // An exact comparison with the VM name property; a null property gives false.
            return  "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * Calendar.MONTH is zero-based, so a January time gives 0; the default time zone decides
         * the date parts.
         */
        fun createDate(timeMillis: Long): SchemeDate {
            return Calendar.getInstance().let {
                it.timeInMillis = timeMillis

                SchemeDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE), "")
            }
        }

        /**
         * Logs a warning and leaves the current profile untouched when obj is null. Otherwise it
         * builds a Profile from the name fields and makes it ProfileManager's current profile.
         */
        fun handleMeResponse(obj: JSONObject?) {
            val id = obj?.optString("id")
            if (obj == null || id == null) {
                Log.w("b0", "No user ID returned on Me request")
                return
            }
            val link = obj.optString("link")
            // With a null fallback, a missing profile_picture gives null and no picture Uri.
            val pictureUrl = obj.optString("profile_picture", null)
            val profile = Profile(
                id,
                obj.optString("first_name"),
                obj.optString("middle_name"),
                obj.optString("last_name"),
                obj.optString("name"),
                if (link != null) Uri.parse(link) else null,
                if (pictureUrl != null) Uri.parse(pictureUrl) else null
            )
            ProfileManager.getInstance().currentProfile = profile
        }

        /**
         * Returns null for a missing or empty items array. Otherwise it maps each nonzero code to
         * its nonzero subcodes, or to null when the item has no subcodes or an empty array. E.g.
         * [{code:1, subcodes:[0,5]}, {code:0}] gives {1=[5]}. Non-object items are skipped, and a
         * repeated code keeps the last item's set.
         */
        fun parseErrorCodes(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val itemsArray = json.optJSONArray("items")
            if ((itemsArray == null) || (itemsArray.length() == 0)) {
                return null
            }

            val itemCategories = HashMap<Int, HashSet<Int>?>()
            var i = 0
            val count = itemsArray.length()
            while (i < count) {
                val item = itemsArray.optJSONObject(i)
                if (item != null) {
                    val category = item.optInt("code")
                    // optInt gives 0 for a missing or non-numeric code, so such items are skipped;
                    // the increment before continue keeps the loop moving.
                    if (category == 0) {
                        i++
                        continue
                    }
                    val subcodesArray = item.optJSONArray("subcodes")
                    var subcodes: HashSet<Int>? = null
                    if (subcodesArray != null && subcodesArray.length() > 0) {
                        subcodes = HashSet()
                        var subcodesIdx = 0
                        val subcodesCount = subcodesArray.length()
                        while (subcodesIdx < subcodesCount) {
                            val subcode = subcodesArray.optInt(subcodesIdx)
                            // Zero subcodes are skipped the same way, so [0, 0] leaves an empty
                            // set rather than null.
                            if (subcode == 0) {
                                subcodesIdx++
                                continue
                            }
                            subcodes.add(subcode)
                            subcodesIdx++
                        }
                    }
                    itemCategories[category] = subcodes
                }
                i++
            }
            return itemCategories
        }

        @JvmStatic
        fun startPlanActivity(mode: Int, workoutId: Long, context: Context) {
            Intent(context, PlanActivity::class.java).apply {
                putExtra(com.bumptech.glide.c_2.o("", ""), workoutId)
                putExtra(com.bumptech.glide.c_2.o("", ""), mode)
                context.startActivity(this)
            }
        }
    }

}
