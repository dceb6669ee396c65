/*
 * Implements many unrelated callback and factory interfaces and picks its behaviour from variant.
 * construct() builds a concurrent map, a tree set or a skip-list map. get() builds either a
 * single-thread executor wrapper or scheduler settings keyed by EventPriority. The messenger
 * constructor fixes variant to 21 and registers a handler on the "flutter/platform" channel. Other
 * members log IAP errors, cache SKU details in BillingStore, compute CardView shadow padding,
 * interpolate through lookup tables and register access tokens for log redaction, while the
 * extractor callbacks throw UnsupportedOperationException.
 */
package app.iap

import shadow.CardDelegate as ActionWrapper
import app.messaging.JsonMessageCodec
import app.messaging.ResponseWriter
import media.RetrieverInitializer as RecentWeightLoader
import app.misc.WeightChangeState
import androidx.appcompat.view.menu.MenuPresenter.Callback as ActionDragCallback
import androidx.appcompat.view.menu.MenuBuilder as ActionDragListener
import app.player.callback.MultiplexHandler as FocusCallbackWrapper
import billing.BillingStore
import binding.FlutterBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import cache.BitmapMemoryCache
import coil.memory.MemoryCache.Key as CacheKey
import coil.memory.MemoryCache.Value as CachedValue
import component.ComponentFactory
import com.facebook.FacebookSdk
import com.facebook.internal.Logger
import editor.input.IndexedRunnable
import executor.WrappedExecutor
import androidx.media3.extractor.ExtractorOutput as ExtractorSink
import androidx.media3.extractor.SeekMap as SeekInfo
import androidx.media3.extractor.TrackOutput as TrackSink
import inject.InstanceFactory
import app.messaging.BinaryMessenger as MessageBridge
import priority.EventPriority
import purchase.IapCallback
import scheduling.PriorityConfig
import scheduling.ScheduleFlag
import scheduling.SchedulerSettings
import shadow.RoundedBackground
import shadow.ShadowMath
import supply.InstanceSupplier
import timesource.TimeSource
import timing.ElapsedClock
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.util.Log
import androidx.cardview.widget.CardView
import java.nio.ByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import kotlin.math.ceil

class IapManager(@JvmField val variant: Int):InstanceFactory, InstanceSupplier, ActionDragCallback,ExtractorSink,com.facebook.e_2,
    com.google.gson.internal.ObjectConstructor<Any>,
    BitmapMemoryCache, RecentWeightLoader,ResponseWriter,ElapsedClock,IapCallback{

    /**
     * Variant 21 matches no explicit case, so construct() yields a ConcurrentSkipListMap and get()
     * yields SchedulerSettings.
     */
    constructor(messenger: MessageBridge) : this(21) {
        val handler = FocusCallbackWrapper(this, 5)
        // The handler that wraps this instance is attached to the "flutter/platform" channel with
        // the JSON codec.
        ComponentFactory(messenger, "flutter/platform", JsonMessageCodec.instance, 19).setHandler(handler)
    }

    override fun onError(p0: String?) {
        Log.e("IapManager","error: $p0")
    }
    override fun trimMemory(p0: Int) {

    }
    override fun onInitFailed(p0: String?) {
        Log.e("IapManager","initFailed: $p0")
    }

    override fun onOpenSubMenu(p0: ActionDragListener): Boolean {
        return false
    }

    override fun onCloseMenu(listener: ActionDragListener, asap: Boolean) {

    }

    override fun track(
        p0: Int,
        p1: Int
    ): TrackSink {
        throw UnsupportedOperationException()
    }

    override fun seekMap(seekInfo: SeekInfo) {
        throw UnsupportedOperationException()
    }

    override fun store(
        p0: CacheKey,
        p1: Bitmap,
        p2: MutableMap<*, *>?,
        bytesUsed: Int
    ) {

    }

    override fun g(): String {
        return "ig_refresh_token"
    }

    override fun lookup(request: CacheKey): CachedValue? {
        return null
    }

    /**
     * data must be a ByteBuffer, or the cast throws ClassCastException before the retriever is
     * touched.
     */
    override fun setRetrieverSource(
        input: MediaMetadataRetriever,
        data: Any
    ) {
        input.setDataSource(
            WeightChangeState(
                data as ByteBuffer
            )
        )
    }

    override fun k(): String {
        return "refresh_access_token"
    }

    /**
     * elapsedRealtime counts from boot, including deep sleep, so wall-clock changes do not affect
     * it.
     */
    override fun currentTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Variant 12 gives a ConcurrentHashMap and 13 a TreeSet; every other value, including 21,
     * gives a ConcurrentSkipListMap.
     */
    override fun construct(): Any {
        return when (variant) {
            12 -> ConcurrentHashMap<Any, Any>()
            13 -> TreeSet<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    fun updatePadding(context: ActionWrapper,elevations:Float){
        val background=context.drawable as RoundedBackground
        val cardView=context.view as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The background is updated only when a value differs, so repeated calls with the same
        // settings skip the bounds pass and the redraw.
        if (elevations != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = elevations
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidateSelf so that the redraw uses the new padding
            // and insets.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding there is no shadow padding; otherwise padding is derived from the
        // background's padding, which was just set to elevations, and from its radius.
        if(!cardView.useCompatPadding){
            context.setShadowPadding(0,0,0,0)
        }else{
            val cardViewBackground=context.drawable as RoundedBackground
            val elevation=cardViewBackground.padding
            val radius=cardViewBackground.radius
            // ceil rounds up so the shadow is never clipped; for example, 3.2 becomes 4 pixels.
            var hPadding =
                ceil(
                    ShadowMath.horizontalPadding(
                        elevation,
                        radius,
                        cardView.preventCornerOverlap
                    )
                ).toInt()
            val vPadding =
                ceil(
                    ShadowMath.verticalPadding(
                        elevation,
                        radius,
                        cardView.preventCornerOverlap
                    )
                ).toInt()

            // Horizontal padding goes to left and right, and vertical padding to top and bottom.
            context.setShadowPadding(hPadding,vPadding,hPadding,vPadding)
        }
    }

    companion object {
        // Looks up f in the sorted XList table and interpolates the matching YList value, keeping f's sign.
        @JvmStatic
        fun interpolate(f: Float, XList: FloatArray, YList: FloatArray): Float {
            val absInput: Float = java.lang.Math.abs(f)
            val sign: Float = kotlin.math.sign(f)
            val index: Int = XList.binarySearch(absInput)
            return if (index >= 0) {
                YList.get(index) * sign
            } else {
                var startIndex: Float = 0.0f
                var endIndex: Float = 0.0f
                var startValue: Float = 0.0f
                var endValue: Float = 0.0f
                // binarySearch returns -(insertion point)-1 on a miss, so this recovers the index
                // of the first larger X.
                val endInsertionIndex: Int = -(index + 1)
                // Past the last entry, the line from the origin through the last point is
                // extended; f = 4 on the table above gives 30/2*4 = 60. The sign comes from f
                // itself here.
                if (endInsertionIndex - 1 >= XList.size - 1) {
                    val lastX: Float = XList.get(XList.size - 1)
                    val lastY: Float = YList.get(XList.size - 1)
                    if (lastX != 0.0f) {
                        lastY / lastX * f
                    } else {
                        0.0f
                    }
                } else {
                    // Below the first entry, the start point stays at (0,0); with XList [1,2],
                    // YList [10,20] and f = 0.5, the result is 5.
                    if (endInsertionIndex - 1 == -1) {
                        endIndex = XList.get(0)
                        endValue = YList.get(0)
                    } else {
                        startIndex = XList.get(endInsertionIndex - 1)
                        endIndex = XList.get(endInsertionIndex)
                        startValue = YList.get(endInsertionIndex - 1)
                        endValue = YList.get(endInsertionIndex)
                    }
                    // Equal neighbours give a fraction of 0, which avoids dividing by zero, and
                    // the fraction is then clamped to [0,1].
                    val xD: Float = if (endIndex == startIndex) 0.0f else (absInput - startIndex) / (endIndex - startIndex)
                    val result: Float = startValue + xD.coerceAtLeast(0.0f).coerceAtMost(1.0f) * (endValue - startValue)
                    result * sign
                }
            }
        }

        @JvmStatic
        fun log(behavior: com.facebook.LoggingBehavior, tag: String, string: String) {
            // Forwards to logMessage, which only checks the behavior flag.
            logMessage(behavior, tag, string)
        }

        // Only consults the logging flag for the behavior; nothing is written.
        @JvmStatic
        fun logFormatted(behavior: com.facebook.LoggingBehavior, tag: String, format: String, vararg args: Any?) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }

        // Only consults the logging flag for the behavior; nothing is written.
        @JvmStatic
        fun logMessage(behavior: com.facebook.LoggingBehavior, tag: String, string: String) {
            FacebookSdk.isLoggingBehaviorEnabled(behavior)
        }
    }

    override fun endTracks() {
        throw UnsupportedOperationException()

    }

    override fun get(): Any {
        when (variant) {
            // Variant 2 returns a wrapped single-thread executor, so submitted tasks run one at a
            // time, in order.
            2 -> return WrappedExecutor(Executors.newSingleThreadExecutor(), 1)
            else -> {
                val clock = TimeSource(25)

                val oneDayInMillis: Long = 86400000L
                val thirtySecondsInMillis: Long = 30000
                val oneSecondInMillis: Long = 1000

                val priorityMap: MutableMap<EventPriority, PriorityConfig> = HashMap()
                HashMap<Any, Any>()

                // DEFAULT gets 30 seconds and HIGHEST 1 second as the first value, and each has
                // one day as the second value and no flags.
                priorityMap.put(EventPriority.DEFAULT, PriorityConfig(thirtySecondsInMillis, oneDayInMillis, Collections.emptySet()))
                priorityMap.put(
                    EventPriority.HIGHEST,
                    PriorityConfig(oneSecondInMillis, oneDayInMillis, Collections.emptySet())
                )
                // VERY_LOW uses one day for both values and carries the DEVICE_IDLE flag.
                priorityMap.put(
                    EventPriority.VERY_LOW,
                    PriorityConfig(
                        oneDayInMillis,
                        oneDayInMillis,
                        Collections.unmodifiableSet(HashSet(listOf(ScheduleFlag.DEVICE_IDLE)))
                    )
                )

                // The map must cover every EventPriority value; if the enum has more than the
                // three entries set here, each call throws.
                if (priorityMap.keys.size < EventPriority.values().size) {
                    throw IllegalStateException("Not all priorities have been configured")
                }
                return SchedulerSettings(clock, priorityMap)
            }
        }
    }

    @Synchronized
    fun addReplacement(original: String) {
        // The SDK Logger replaces later occurrences of the string in its log output with
        // "ACCESS_TOKEN_REMOVED".
        Logger.registerStringToReplace(original, "ACCESS_TOKEN_REMOVED");
    }

    /**
     * The call to addReplacement re-enters the same instance monitor, which is allowed because JVM
     * monitors are reentrant. p0 is registered on every call; the flag lookup does not control
     * that.
     */
    @Synchronized
    fun hideAccessToken(p0: String) {
        FacebookSdk.isLoggingBehaviorEnabled(com.facebook.LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        addReplacement(p0)
    }

    @Synchronized
    fun tokenManager(): com.facebook.AccessTokenManager {
        // The SDK's own shared instance is made the same way (its field is private to the SDK).
        return com.facebook.AccessTokenManager.getInstance()
    }

    override fun onSkuDetails(p0: ArrayList<Any?>) {
        Log.i("IapManager","query in app sku details: $p0")
        // Only non-empty lists are cached. The cast is unchecked, so the elements must really be
        // ProductDetails for later reads to succeed.
        if(!p0.isEmpty()){
            BillingStore.cacheSkuDetails(p0 as ArrayList<com.android.billingclient.api.ProductDetails>)
        }
    }

    override fun writeResponse(method: IndexedRunnable, result: FlutterBinding) {
        // Every method call gets a null reply, whatever the request is.
        result.reply(null)
    }

}
