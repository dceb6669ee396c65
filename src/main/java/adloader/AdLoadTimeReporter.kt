/*
 * Manages one app-open ad and reports to analytics how long its load took, measured from
 * startTime, rounded to whole seconds and tagged with success or failure.
 */
package adloader

import ads.AppOpenAdManager
import android.content.Context
import adconfig.InitHelper
import adids.AdmobIdHolder
import app.ads.AdSwitch
import app.context.AppContextHolder
import app.referrer.ReferrerStore
import adutil.AppUtils
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlin.math.roundToInt

object AdLoadTimeReporter : AppOpenAdManager() {

    @JvmField
    val instance: AdLoadTimeReporter = this

    /** The splash's app-open ad: this manager. */
    val appOpenAd: AdLoadTimeReporter
        get() = this

    @JvmField
    var startTime = 0L

    /**
     * The listener is set once, when the object is first used, so it is in place before any load
     * can be started through this manager.
     */
    init {
        adListener = ListenerDispatcher(8)
    }

    /**
     * The unit id stays empty when ads are disabled; otherwise the install source picks between
     * two key and id pairs.
     */
    override fun getAdUnitId(context: Context): String {
        val adUnitId: String = if (AdSwitch.isAdDisabled(context)) {
            ""
        } else if (ReferrerStore.detectSource() >= 1) {
            AppUtils.getOpenAdUnitId(
                context,
                InitHelper.loadTimeKeyA,
                AdmobIdHolder(InitHelper.loadTimeIdsA),
                InitHelper.defaultAdId()
            )
        } else {
            AppUtils.getOpenAdUnitId(
                context,
                InitHelper.loadTimeKeyB,
                AdmobIdHolder(InitHelper.loadTimeIdsB),
                InitHelper.defaultAdId()
            )
        }
        return adUnitId
    }

    override fun getLogTag(): String = c_2.o("", "")

    /**
     * 上报
     */
    @JvmStatic
    fun reportLoadTime(success: Boolean) {
        // Elapsed milliseconds are divided by 1000 and rounded: a 2,600 ms load reports 3 and a
        // 2,400 ms load reports 2. startTime is only read here, so it must be set when loading
        // starts.
        val duration = ((System.currentTimeMillis() - startTime) / 1000.0f).roundToInt()
        val key = if (success) {
            c_2.o("", "")
        } else {
            c_2.o("", "")
        }

        AppUtilities.logEventToAnalytics(
            AppContextHolder.getContext(),
            c_2.o("", ""),
            listOf(key, duration.toString()).joinToString(c_2.o("", ""))
        )
    }

}
