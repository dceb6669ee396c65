/*
 * Fills the shared DeviceInfo.params map with settings, build, package, VPN, language, screen and
 * advertising-id values, each under a fixed key. The two blocks have separate catches, so a
 * failure in the first still lets the advertising id be read, and values put before a failure stay
 * in the map. The ready callback runs here only after an id was stored and only if buildParamsJson
 * has already set DeviceInfo.initialized.
 */
package app.referrer

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.events.AnalyticsTracker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale

/**
 * Collects system, package, network, locale and advertising-id details
 * into [DeviceInfo.params], then runs the ready callback if the params
 * were already built.
 */
internal class DeviceInfoCollector(
    private val appContext: Context,
    @Suppress("UNUSED_PARAMETER") unused: Long,
) : Function0<Unit> {

    override fun invoke() {
        // This cast sits outside both try blocks, so a context that is not an Application throws
        // out of invoke.
        val ctx = appContext as Application
        val p = DeviceInfo.params

        // Build / package / network / locale block.
        try {
            // A null setting is stored as an empty string, so the key is still present.
            p.put(com.bumptech.glide.c_2.o("", ""),
                Settings.System.getString(
                    ctx.contentResolver, com.bumptech.glide.c_2.o("", "")) ?: "")
            p.put(com.bumptech.glide.c_2.o("", ""), Build.BRAND ?: "")
            p.put(com.bumptech.glide.c_2.o("", ""), Build.MODEL ?: "")
            p.put(com.bumptech.glide.c_2.o("", ""),
                Build.VERSION.SDK_INT.toString())

            val pkg = ctx.packageName
            p.put(com.bumptech.glide.c_2.o("", ""), pkg)

            // This inner catch means a failed package lookup drops only the version entries, and
            // collection goes on.
            try {
                val pi = ctx.packageManager.getPackageInfo(pkg, 0)
                p.put(com.bumptech.glide.c_2.o("", ""), pi.versionName ?: "")
                p.put(com.bumptech.glide.c_2.o("", ""),
                    pi.versionCode.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // No active network, null capabilities or any throwable all give false.
            val isVpn = try {
                val cm = ctx.getSystemService(
                    com.bumptech.glide.c_2.o("", "")) as ConnectivityManager
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } catch (t: Throwable) {
                t.printStackTrace()
                false
            }
            // Stored as the text "true" or "false".
            p.put(com.bumptech.glide.c_2.o("", ""), isVpn.toString())
            p.put(com.bumptech.glide.c_2.o("", ""),
                Locale.getDefault().language ?: "")
            // For example "1080*2400", or an empty string if the display could not be read.
            p.put(com.bumptech.glide.c_2.o("", ""),
                DeviceInfo.getScreenResolution(ctx))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Advertising id and limit-ad-tracking state.
        try {
            // The Play services call blocks, so invoke must run off the main thread.
            val info = AdvertisingIdClient
                .getAdvertisingIdInfo(appContext.applicationContext)
            val id = info?.id
            // Without an id, neither the id nor the limit flag is stored, and the callback does
            // not run.
            if (id != null) {
                val limit = info.isLimitAdTrackingEnabled
                if (AnalyticsTracker.propertyStore == null)
                    Log.e(com.bumptech.glide.c_2.o("", ""), id)
                p.put(com.bumptech.glide.c_2.o("", ""), id)
                p.put(com.bumptech.glide.c_2.o("", ""),
                    if (limit) com.bumptech.glide.c_2.o("", "")
                    else com.bumptech.glide.c_2.o("", ""))

                // If buildParamsJson has not run yet, this class never fires the callback.
                if (DeviceInfo.initialized) {
                    DeviceInfo.onReadyCallback?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
