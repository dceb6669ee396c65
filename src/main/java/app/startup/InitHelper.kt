package app.startup

import app.ui7.CommonUtils

/**
 * The full-width banner group: when the remote config puts this install in it ("1" under [KEY]), the bottom banner
 * drops its card corners and margins and the plan banner uses its adjusted layout. [initialize] (at start-up) fixes
 * the group for the session, so a config change takes effect on the next start.
 */
object InitHelper {
    const val KEY = "ad_banner_full_width"

    private var ready: Boolean? = null

    @JvmStatic
    fun initialize() {
        ready = read()
    }

    @JvmStatic
    fun isReady(): Boolean = ready ?: read()

    private fun read(): Boolean = try {
        CommonUtils.getConfigStringOr(KEY, "0") == "1"
    } catch (e: Exception) {
        false
    }
}
