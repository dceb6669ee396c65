package app.splash

import android.app.Activity
import java.math.BigDecimal

/** The splash's roles of the kw.AppUtils grab-bag: the free-space figure and the status-bar style. */
object SplashUtils {

    /** [d] rounded half up to [length] decimals ("0" if it can't be). */
    @JvmStatic
    fun formatRounded(d: Double, length: Int): String {
        return try {
            val bigDecimal = BigDecimal.valueOf(d)
            bigDecimal.setScale(length, BigDecimal.ROUND_HALF_UP).toString()
        } catch (e: Exception) {
            "0"
        }
    }

    /** A transparent, drawn-behind status bar; dark icons when [styleDark]. */
    @JvmStatic
    fun applyStatusBarStyle(activity: Activity, styleDark: Boolean) {
        val window = activity.window ?: return
        window.clearFlags(67108864)
        window.addFlags(Integer.MIN_VALUE)
        if (styleDark) {
            window.decorView.systemUiVisibility = 9216
        } else {
            window.decorView.systemUiVisibility = 1280
        }
        window.statusBarColor = 0
    }
}
