/*
 * Records once whether an interstitial paid at least the remote AD_HIGH_VALUE threshold. The
 * result is kept as hv_flag in shared preferences (1 reached, -1 not, 0 undecided). The in-memory
 * flag and the cached prefs let later calls return early.
 */
package ads

import android.content.Context
import android.content.SharedPreferences
import app.ui7.CommonUtils

/** Ad revenue rule moved here from kw.AppUtils (its only caller is AbstractAd.reportPaidEvent). */
object AdValueTracker {
        @JvmField var prefs: SharedPreferences? = null
        @JvmField var prefsEditor: SharedPreferences.Editor? = null
        @JvmField var highValueFlag = 0

        // Remembers once whether an interstitial paid at least the configured high value.
        @JvmStatic
        fun trackInterstitialHighValue(ctx: Context, format: String?, valueMicros: Double) {
            if ("INTERSTITIAL" != format) return
            // A flag already decided, either in memory or stored, ends the call, so only the first
            // judged interstitial counts.
            if (highValueFlag != 0) return

            if (prefs == null) prefs = ctx.getSharedPreferences("", 0)
            highValueFlag = prefs!!.getInt("hv_flag", 0)
            if (highValueFlag != 0) return

            var threshold = 0.0
            try {
                val adHighValue = CommonUtils.getConfigStringOr("AD_HIGH_VALUE", "0.0")
                threshold = adHighValue.toDouble()
            } catch (ignored: Exception) {}

            // A missing, unparsable or zero threshold leaves the flag at 0, so the next
            // interstitial is judged again.
            if (threshold == 0.0) return

            // With a threshold of 0.5, a value of 0.7 stores 1 and a value of 0.3 stores -1.
            val flag = if (valueMicros >= threshold) 1 else -1
            highValueFlag = flag
            if (prefsEditor == null) {
                if (prefs == null) prefs =
                    ctx.getSharedPreferences("", 0)
                prefsEditor = prefs!!.edit()
            }
            prefsEditor!!.putInt("hv_flag", flag).apply()
        }
}
