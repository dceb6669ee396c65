package app.ads

import adloader.AdConfig2
import android.content.Context

/** The app-open and banner slots ask here whether ads are switched off; then they request no unit at all. */
object AdSwitch {
    @JvmStatic
    fun isAdDisabled(context: Context): Boolean = !AdConfig2.isOffline()
}
