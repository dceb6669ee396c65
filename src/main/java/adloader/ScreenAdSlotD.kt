/*
 * Interstitial slot D, tried first by showAnyLoadedAd. It does not override load, so
 * InterstitialAdManager loads it without the gates that slots A, B, C and E add. Its ad unit and
 * log tag switch on AdUnitSwitch.enabled, and each getAdUnitId call asks
 * AdUnitSwitch.usePrimaryUnit() which unit to resolve. loadStartTime and logLoadResult time a load
 * for an analytics event.
 */
package adloader

import adconfig.InitHelper
import callbacks.Dismissable as AdCloseListener
import adids.AdmobIdHolder
import ads.InterstitialAdManager
import adutil.AppUtils
import app.workout7.AppUtilities
import android.content.Context
import appcontext.AppContextHolder
import buildinfo.BuildCheck
import mathutils.MathUtils
import speech.AdUnitSwitch

object ScreenAdSlotD : InterstitialAdManager() {

    @JvmField
    val instance: ScreenAdSlotD = this

    /** This slot (the name the paywall calls it by). */
    fun getInstance() = this

    /** The splash's interstitial: this slot. */
    val interstitial: ScreenAdSlotD
        get() = this

    /** The screen that shows this slot's ad (the splash), cleared when it finishes. */
    @JvmField
    var currentActivity: android.app.Activity? = null

    @JvmField
    var callback: AdCloseListener? = null

    /** The screen waiting for this slot's ad to close (the same listener as [callback]). */
    var lastAd: AdCloseListener?
        get() = callback
        set(value) {
            callback = value
        }

    @JvmField
    var loadStartTime: Long = System.currentTimeMillis()

    init {
        adListener = ListenerDispatcher(6)
    }

    // Logs the load outcome together with the seconds elapsed since loadStartTime.
    @JvmStatic
    fun logLoadResult(loaded: Boolean) {
        // Elapsed time in seconds as a float before MathUtils.round; for example, a load finishing
        // 2,500 ms after loadStartTime gives 2.5f.
        val elapsedSeconds = MathUtils.round((System.currentTimeMillis() - loadStartTime) / 1000f)
        val first: String
        val second: String
        if (loaded) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        // The event value joins a label chosen by loaded with the rounded seconds, and is sent
        // under a fixed event name.
        val value = listOf(com.bumptech.glide.c_2.o(first, second), elapsedSeconds.toString())
            .joinToString(com.bumptech.glide.c_2.o("", ""))
        AppUtilities.logEventToAnalytics(
            AppContextHolder.get(),
            com.bumptech.glide.c_2.o("", ""),
            value
        )
    }

    override fun getAdUnitId(context: Context): String {
        var adUnitId = ""
        // With the switch on, primary picks the alt key and id, otherwise the slotDFallback pair,
        // and the chosen raw id is also written to h_2.e_3. With the switch off, primary picks the
        // same alt pair, otherwise the plain slotD pair.
        if (AdUnitSwitch.enabled) {
            val primary = AdUnitSwitch.usePrimaryUnit()
            // An expired build skips this: the id stays empty and h_2.e_3 unchanged, though
            // usePrimaryUnit() has already been called.
            if (!BuildCheck.isBuildExpired(context)) {
                val fallbackId = InitHelper.slotDFallbackAdId
                val altId = InitHelper.slotDAltAdId
                if (primary) {
                    com.facebook.appevents.h_2.e_3 = altId
                } else {
                    com.facebook.appevents.h_2.e_3 = fallbackId
                }
                adUnitId = if (primary) {
                    AppUtils.resolveAdIdFallback(
                        context,
                        InitHelper.slotDAltKey,
                        AdmobIdHolder(altId),
                        InitHelper.extraInfo()
                    )
                } else {
                    AppUtils.resolveAdIdFallback(
                        context,
                        InitHelper.slotDFallbackKey,
                        AdmobIdHolder(fallbackId),
                        InitHelper.extraInfo()
                    )
                }
            }
        } else {
            val primary = AdUnitSwitch.usePrimaryUnit()
            if (!BuildCheck.isBuildExpired(context)) {
                adUnitId = if (primary) {
                    AppUtils.resolveAdIdFallback(
                        context,
                        InitHelper.slotDAltKey,
                        AdmobIdHolder(InitHelper.slotDAltAdId),
                        InitHelper.extraInfo()
                    )
                } else {
                    AppUtils.resolveAdIdFallback(
                        context,
                        InitHelper.slotDKey,
                        AdmobIdHolder(InitHelper.slotDAdId),
                        InitHelper.extraInfo()
                    )
                }
            }
        }
        return adUnitId
    }

    override fun getLogTag(): String {
        val first: String
        val second: String
        if (AdUnitSwitch.enabled) {
            first = ""
            second = ""
        } else {
            first = ""
            second = ""
        }
        return com.bumptech.glide.c_2.o(first, second)
    }
}
