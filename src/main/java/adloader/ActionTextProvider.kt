/*
 * Supplies banner ads for several screens from one class: each instance carries a callerId that
 * picks the config key and fallback id its ad unit comes from. Four shared instances live in the
 * companion, and the companion's helpers all act on the first one, so the guide screens' listener,
 * show and teardown go through variant0. Loading, showing and destroying come from BannerAd; this
 * class only answers which unit id and log tag to use.
 */
package adloader

import ads.BannerAd
import android.content.Context
import android.view.ViewGroup
import callbacks.Dismissable
import adconfig.InitHelper
import adids.AdmobIdHolder
import app.ads.AdSwitch
import app.referrer.ReferrerStore
import adutil.AppUtils
import com.bumptech.glide.c_2

/**
 * callerId selects the branch in getAdUnitId: 0, 1 and 2 each have their own branch, and every
 * other value, 3 included, shares the last one.
 */
class ActionTextProvider(val callerId: Int) : BannerAd() {

    companion object {
        /**
         * The four variants are built once with the companion and reused, so every caller of a
         * variant shares its loaded banner and listener.
         */
        val variant0: ActionTextProvider = ActionTextProvider(0)
        val variant1: ActionTextProvider = ActionTextProvider(1)
        val variant2: ActionTextProvider = ActionTextProvider(2)
        val variant3: ActionTextProvider = ActionTextProvider(3)

        /** The guide and instruction screens' banner (the first variant). */
        val bannerAd: ActionTextProvider get() = variant0

        fun getInstance(): ActionTextProvider = bannerAd

        /** The listener of [bannerAd]'s events. */
        var listener: Dismissable?
            get() = bannerAd.callback
            set(value) {
                bannerAd.callback = value
            }

        /** The screen showing [bannerAd] leaves: the banner is destroyed. */
        fun detach(context: Context) = bannerAd.release(context)
    }

    /** This banner's listener (also read as [value]). */
    var callback: Dismissable?
        get() = adListener
        set(value) {
            adListener = value
        }

    /**
     * Same backing field as callback, so setting either one replaces the listener that both of
     * them return.
     */
    var value: Dismissable?
        get() = adListener
        set(value) {
            adListener = value
        }

    /** Puts the loaded banner into [container] (a Compose screen's banner host). */
    fun show(context: Context, container: ViewGroup) = showAd(context, container)

    /** Destroys the loaded banner; the next load starts afresh. */
    fun release(context: Context) = destroyAd(context)

    /**
     * In every branch the id stays empty when AdSwitch reports ads disabled. Otherwise
     * AppUtils.resolveAdUnitId is asked with a config key, the matching AdmobIdHolder and
     * InitHelper.defaultAdId() as the fallback.
     */
    override fun getAdUnitId(context: Context): String {
        var adUnitId = ""
        return when (callerId) {
            0 -> {
                if (!AdSwitch.isAdDisabled(context)) {
                    // Only variant 0 depends on the install source: for example, detectSource()
                    // returning 2 picks l2L2Key with hiddenBannerSa, while 0 picks l2L1Key with
                    // hiddenBannerSa2.
                    adUnitId = if (ReferrerStore.detectSource() >= 1) {
                        AppUtils.resolveAdUnitId(context, InitHelper.l2L2Key, AdmobIdHolder(InitHelper.hiddenBannerSa), InitHelper.defaultAdId())
                    } else {
                        AppUtils.resolveAdUnitId(context, InitHelper.l2L1Key, AdmobIdHolder(InitHelper.hiddenBannerSa2), InitHelper.defaultAdId())
                    }
                }
                adUnitId
            }
            1 -> {
                if (!AdSwitch.isAdDisabled(context)) {
                    adUnitId = AppUtils.resolveAdUnitId(context, InitHelper.l2L3Key, AdmobIdHolder(InitHelper.l2L3Value2), InitHelper.defaultAdId())
                }
                adUnitId
            }
            2 -> {
                if (!AdSwitch.isAdDisabled(context)) {
                    adUnitId = AppUtils.resolveAdUnitId(context, InitHelper.l2L4Key, AdmobIdHolder(InitHelper.l2L4Value2), InitHelper.defaultAdId())
                }
                adUnitId
            }
            else -> {
                if (!AdSwitch.isAdDisabled(context)) {
                    adUnitId = AppUtils.resolveAdUnitId(context, InitHelper.l2L5Key, AdmobIdHolder(InitHelper.l2L5Value), InitHelper.defaultAdId())
                }
                adUnitId
            }
        }
    }

    override fun getLogTag(): String {
        return when (callerId) {
            0 -> c_2.o("", "")
            1 -> c_2.o("", "")
            2 -> c_2.o("", "")
            else -> c_2.o("", "")
        }
    }
}
