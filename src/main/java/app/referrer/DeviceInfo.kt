package app.referrer

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.events.InitAction
import org.json.JSONObject
import java.util.Locale

/**
 * Shared device and referrer parameters: country lookup, SIM country,
 * screen resolution, emulator check and the [params] map sent as JSON.
 */
internal object DeviceInfo {

    internal val params: MutableMap<String, String> = mutableMapOf()

    internal var onReadyCallback: InitAction? = null
    internal var initialized: Boolean = false

    /**
     * Returns the upper-cased country code: the given one, else the SIM
     * country, else the first system locale's country, else the default
     * locale's country; an empty string when none is found.
     */
    internal fun resolveCountry(
        context: Application,
        countryCode: String?,
    ): String {
        var cc = countryCode ?: ""
        if (TextUtils.isEmpty(cc)) {
            cc = getSimCountry(context)
            if (TextUtils.isEmpty(cc)) {
                cc = try {
                    val localeList = com.bumptech.glide.c_2.t(Resources.getSystem().configuration)
                    if (localeList.size() > 0) {
                        val first = localeList.get(0)
                        val country = first?.country
                        if (!TextUtils.isEmpty(country)) country ?: "" else ""
                    } else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                if (TextUtils.isEmpty(cc)) {
                    val d = Locale.getDefault().country
                    cc = if (!TextUtils.isEmpty(d)) d else ""
                }
            }
        }
        return if (!TextUtils.isEmpty(cc)) cc.uppercase(Locale.getDefault()) else ""
    }

    /**
     * Returns the SIM country ISO code, or an empty string.
     */
    internal fun getSimCountry(ctx: Application): String {
        return try {
            val tm = ctx.getSystemService(
                com.bumptech.glide.c_2.o("", "")
            ) as TelephonyManager
            val iso = tm.simCountryIso
            if (!TextUtils.isEmpty(iso)) iso else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns true when the build properties match known emulator values.
     */
    internal fun isEmulator(): Boolean {
        return try {
            if (Build.HARDWARE.trim() == com.bumptech.glide.c_2.o("", "")
                || Build.MODEL.contains(com.bumptech.glide.c_2.o("", ""))
                || Build.MANUFACTURER.contains(com.bumptech.glide.c_2.o("", ""))
                || (Build.BRAND.startsWith(com.bumptech.glide.c_2.o("", ""))
                    && Build.DEVICE.startsWith(com.bumptech.glide.c_2.o("", "")))
                || com.bumptech.glide.c_2.o("", "") == Build.PRODUCT
            ) {
                true
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns the default display size as "width*height", or an empty string.
     */
    internal fun getScreenResolution(ctx: Context): String {
        return try {
            val wm = ctx.getSystemService(
                com.bumptech.glide.c_2.o("", "")
            ) as WindowManager?
            if (wm != null) {
                val dm = DisplayMetrics()
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getMetrics(dm)
                "${dm.widthPixels}*${dm.heightPixels}"
            } else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Stores the referrer and, when present, the meta referrer in [params].
     */
    internal fun putReferrer(ref: String, metaReferrer: String) {
        params[com.bumptech.glide.c_2.o("", "")] = ref
        if (metaReferrer.isNotEmpty()) {
            params[com.bumptech.glide.c_2.o("", "")] = metaReferrer
        }
    }

    /**
     * Marks the params as built, adds the referrer source and returns
     * [params] as a JSON string.
     */
    fun buildParamsJson(): String {
        initialized = true
        params[com.bumptech.glide.c_2.o("", "")] = ReferrerStore.detectSource().toString()
        return JSONObject(params as Map<*, *>).toString()
    }
}
