/*
 * Holds shared state and helpers for ad slots: a growable object array with a count and a sharing
 * flag, the listener slot, a daily click limit kept in SharedPreferences, and paid-event reporting
 * to analytics. The same fields serve two roles. elements holds either the array or the
 * Dismissable listener, size is either the element count or a cached config switch, and shared
 * marks either an array to copy before writing or, in subclasses, a load in progress.
 * isClickLimitReached resets the stored count when the day stamp differs, while recordClick only
 * increments it.
 */
package ads

import callbacks.Dismissable
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import collect.AppSettings
import collect.Preconditions
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.k_2
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui7.CommonUtils
import org.json.JSONObject
import reporting.CrashReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Subclasses supply a log tag and an ad unit id. The array methods assume elements holds an Array,
 * which only the Int constructor sets up.
 */
abstract class AbstractAd() {
    /**
     * Holds either the backing array, after the Int constructor, or the listener set through
     * adListener. The array methods cast it to Array, so they require the array form.
     */
    var elements: Any? = null
    // Element count; for ads it caches the "closePaidEvent" switch, -1 until read
    var size: Int = -1
    /**
     * For the array, true forces ensureCapacity to copy before the next write even when no growth
     * is needed. Banner and interstitial code instead set it while a load request is outstanding.
     */
    var shared: Boolean = false

    /**
     * Allocates an all-null array of initialCapacity slots and sets the count to 0, after passing
     * the capacity to the nonnegative check.
     */
    constructor(initialCapacity: Int) : this() {
        Preconditions.checkNonnegative(initialCapacity, "initialCapacity")
        elements = arrayOfNulls<Any>(initialCapacity)
        size = 0
    }

    abstract fun getLogTag(): String

    /**
     * Property form of getLogTag; the JvmName keeps its JVM getter from clashing with the abstract
     * getLogTag method.
     */
    val logTag: String
        @JvmName("logTagValue") get() = getLogTag()

    /** The slot's listener; it is held in [elements]. */
    var adListener: Dismissable?
        get() = elements as Dismissable?
        set(value) {
            elements = value
        }
    abstract fun getAdUnitId(context: Context): String

    /**
     * Open so subclasses can intercept single additions; addAll routes each element of a
     * non-AppSettings list through here.
     */
    open fun add(element: Any): AbstractAd = apply { addElement(element) }

    /**
     * Reserves room for the whole list first. An AppSettings list is copied straight into the
     * array starting at size, and the returned count becomes the new size; any other list is added
     * one element at a time.
     */
    fun addAll(values: List<Any>) {
        if (values is Collection<*>) {
            val c = values as Collection<Any>
            this.ensureCapacity(c.size)
            if (c is AppSettings) {
                val copy = elements as Array<Any?>
                size = c.copyInto(size, copy)
                return
            }
        }

        for (value in values) {
            add(value)
        }
    }

    fun append(element: Any) {
        addElement(element)
    }

    /**
     * Grows or unshares the array before writing, then stores at index size and increments it; for
     * example, size 3 writes slot 3 and becomes 4.
     */
    fun addElement(element: Any) {
        this.ensureCapacity(1)
        val arr = elements as Array<Any?>
        arr[size++] = element
    }

    /**
     * Checks the vararg elements, reserves length slots, copies them in one block at offset size,
     * then advances size by length.
     */
    fun addAllArray(vararg array: Any) {
        val length = array.size
        Preconditions.checkElementsNotNull(length, array)
        this.ensureCapacity(length)
        array.copyInto(elements as Array<Any?>, size, 0, length)
        size += length
    }

    /**
     * Computes the needed total and asks newCapacity for a length. The array is replaced by a copy
     * when that length is larger or when shared is set, and the copy clears shared. Example:
     * length 10, size 10, additional 1 gives target 11 and newCapacity 16, so a 16-slot copy is
     * made.
     */
    fun ensureCapacity(additionalCapacity: Int) {
        val arr = elements as Array<Any?>
        val length = arr.size
        val target = size + additionalCapacity
        val newCapacity = newCapacity(length, target)
        if (newCapacity > length || shared) {
            elements = (elements as Array<Any?>).copyOf(newCapacity)
            shared = false
        }
    }


    /**
     * Adds one to the stored click count, but only when the click-limit switch is on. The switch
     * comes first from a JSON config string when isEnabledByConfig holds and that JSON has the
     * key. Otherwise it comes from the JSON returned by getConfigString, and a parse error there
     * counts as off.
     */
    fun recordClick(context: Context) {
        val enableClickLimit = run {
            if (CommonUtils.isEnabledByConfig(context)) {
                try {
                    val flag = if (TextUtils.isEmpty("")) c_2.o("", "") else ""
                    val configValue = CommonUtils.getConfigStringOr(flag, "")
                    if (!TextUtils.isEmpty(configValue)) {
                        val json = JSONObject(configValue)
                        if (json.has("is_support_click_limit")) {
                            return@run json.optBoolean("is_support_click_limit", false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val configStr = CommonUtils.getConfigString(context)
            // An empty config string turns the limit off without trying to parse it.
            if (configStr == "") {
                false
            } else {
                try {
                    val json = JSONObject(configStr)
                    if (json.has("is_support_click_limit")) {
                        json.optBoolean("is_support_click_limit", false)
                    } else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }

        if (!enableClickLimit) return

        // A stored count of 2 becomes 3; a missing key starts from 0 and becomes 1.
        val currentTimes = CommonUtils.getPrefs(context).getInt("have_click_ad_times", 0)
        val editor = CommonUtils.getPrefs(context).edit()
        val next = currentTimes + 1
        editor.putInt("have_click_ad_times", next).apply()
        getLogTag() + ":set clicked times $next"
    }

    /**
     * Clears the loading flag and reports a failed load to the listener in elements, if there is
     * one, ending a load attempt blocked by the click limit.
     */
    fun onClickLimitReached(context: Context) {
        this.shared = false
        val callback = elements as Dismissable?
        callback?.onFailed("load failed,click limit!")
        getLogTag() + ":onAdFailedToLoad load failed,click limit!"
    }

    /**
     * Returns true only when the limit switch is on, the stored period stamp formats the same as
     * now, and the stored count has reached the configured ad_click_times, with 10 passed as the
     * fallback.
     */
    fun isClickLimitReached(context: Context): Boolean {
        val enableClickLimit = run {
            if (CommonUtils.isEnabledByConfig(context)) {
                try {
                    val flag = if (TextUtils.isEmpty("")) c_2.o("", "") else ""
                    val configValue = CommonUtils.getConfigStringOr(flag, "")
                    if (!TextUtils.isEmpty(configValue)) {
                        val json = JSONObject(configValue)
                        if (json.has("is_support_click_limit")) {
                            return@run json.optBoolean("is_support_click_limit", false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val configStr = CommonUtils.getConfigString(context)
            if (configStr == "") {
                false
            } else {
                try {
                    val json = JSONObject(configStr)
                    if (json.has("is_support_click_limit")) {
                        json.optBoolean("is_support_click_limit", false)
                    } else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }

        if (!enableClickLimit) return false

        val lastStartTime = CommonUtils.getPrefs(context).getLong("last_start_click_ad_time", 0L)
        val now = System.currentTimeMillis()
        // Both instants are formatted with the same pattern and compared as text, so the reset
        // below fires whenever the two strings differ.
        val lastDate = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH).format(Date().apply { time = lastStartTime })
        val nowDate = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH).format(Date().apply { time = now })

        // A new day starts a fresh click count
        if (lastDate != nowDate) {
            // Resets the count, stamps now as the new period start, then reports not reached, so
            // clicks counted in the old period are discarded.
            CommonUtils.getPrefs(context).edit().putInt("have_click_ad_times", 0).apply()
            CommonUtils.getPrefs(context).edit().putLong("last_start_click_ad_time", System.currentTimeMillis()).apply()
            return false
        }

        val currentTimes = CommonUtils.getPrefs(context).getInt("have_click_ad_times", 0)
        getLogTag() + ":click times $currentTimes"

        // With a threshold of 10, counts 0 to 9 allow loading, and 10 or more report the limit as
        // reached.
        val threshold = if (!TextUtils.isEmpty("")) {
            CommonUtils.getConfigInt(context, "", "ad_click_times", 10)
        } else {
            CommonUtils.getConfigInt(context, null, "ad_click_times", 10)
        }
        return currentTimes >= threshold
    }

    /**
     * Sends one paid event to analytics, unless the closePaidEvent switch, read into size, is
     * nonzero. Revenue is the AdValue amount divided by one million, so 1,250,000 gives 1.25,
     * reported in USD with unit id, format, precision and network. Any Throwable is caught and
     * printed, so an error here never reaches the calling ad callback.
     */
    fun reportPaidEvent(context: Context, value: AdValue, unitId: String?, adNetwork: String?, format: String?) {
        try {
            // Because size doubles as this cache, the switch is read once per instance. An
            // instance built with the Int constructor starts at size 0, so it skips the read and
            // reports.
            if (size == -1) {
                size = CommonUtils.getConfigInt(context, null, "closePaidEvent", 0)
            }
            if (size != 0) return

            val bundle = Bundle()
            val valueMicros = value.b
            val currencyCode = "USD"
            val revenue = valueMicros / 1e6
            AdValueTracker.trackInterstitialHighValue(context, format, revenue)

            bundle.putDouble("value", revenue)
            bundle.putString("currency", currencyCode)
            bundle.putString("adUnitId", unitId)
            bundle.putString("format", format)

            // Maps the precision code to a name; for example, 3 becomes PRECISE, and codes outside
            // 0 to 3 are reported as Invalid.
            val precisionType = when (value.a) {
                0 -> "UNKNOWN"
                1 -> "ESTIMATED"
                2 -> "PUBLISHER_PROVIDED"
                3 -> "PRECISE"
                else -> "Invalid"
            }
            bundle.putString("precisionType", precisionType)
            bundle.putString("adNetwork", adNetwork)

            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.b(bundle, "Ad_Impression_Revenue")
            if (h_2.b) {
                firebaseAnalytics.b(bundle, "ad_impression")
            }

            // Caught separately so that a failure in this event still lets the later pro logging
            // and crash-report record run.
            try {
                val fbBundle = Bundle().apply {
                    putString("fb_currency", currencyCode)
                }
                k_2(context, null).e(
                    "AdImpression",
                    revenue,
                    fbBundle
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The pro flag is cached after the first read from preferences
            val cachedPro = CommonUtils.taichiProEnabled
            val isPro: Boolean
            if (cachedPro != null) {
                isPro = cachedPro
            } else {
                // Opens the preferences file with mode 0, which is MODE_PRIVATE, and keeps the
                // handle on CommonUtils for reuse across instances.
                if (CommonUtils.taichiPrefs == null) {
                    CommonUtils.taichiPrefs = context.getSharedPreferences("sp_tai_chi", 0)
                }
                val prefs = CommonUtils.taichiPrefs
                isPro = prefs!!.getBoolean("taichi_pro_enable", false)
                CommonUtils.taichiProEnabled = isPro
            }
            // Pro installs send the same bundle one more time under a separate event name.
            if (isPro) {
                val firebaseProAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseProAnalytics.b(bundle, "Ad_Impression_Revenue_Pro")
            }

            // The bundle goes to the crash reporter last, after all analytics sends.
            CrashReporter.recordBundle(context, bundle)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity means size plus the request overflowed Int, so it is
            // rejected.
            if (minCapacity < 0) {
                throw IllegalArgumentException("cannot store more than MAX_VALUE elements")
            }
            if (minCapacity <= oldCapacity) return oldCapacity
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Growth arithmetic that overflows wraps negative and is clamped to Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }
    }
}
