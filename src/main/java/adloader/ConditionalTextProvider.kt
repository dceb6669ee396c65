package adloader

import ads.AppOpenAdManager
import android.app.Activity
import android.content.Context
import lifecycle.ActivityLifecycleTracker
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity
import adconfig.InitHelper
import adids.AdmobIdHolder
import app.ads.AdSwitch
import adutil.AppUtils
import com.bumptech.glide.c_2

object ConditionalTextProvider : AppOpenAdManager() {

    // 为 true 时使用广告B
    var variantB: Boolean = false

    @JvmField
    var pendingAd: AdLoadCallback? = null

    init {
        adListener = ListenerDispatcher(1)
    }

    /** The return-from-background manager the ad loading screen uses: this one. */
    @JvmStatic
    val instance: ConditionalTextProvider
        get() = this

    /**
     * Set by the ad loading screen while it waits: called once the ad has been on screen, or when no ad
     * can be had. While it is set, this manager's ad events go to the screen ([pendingAd]).
     */
    var onAdShownCallback: (() -> Unit)? = null
        set(value) {
            field = value
            pendingAd = if (value != null) LoadingScreenListener else null
        }

    /** Shows the loaded ad over [activity] (the loading screen, [fromLoadingScreen]). */
    fun showAdIfAvailable(activity: Activity, fromLoadingScreen: Boolean) {
        showAd(activity)
    }

    /** Ends the wait of the loading screen in front: it is told the ad is done and closes. */
    private fun closeLoadingScreen() {
        onAdShownCallback?.invoke()
        val screen = ActivityLifecycleTracker.currentActivity
        if (screen is OpenAdLoadingActivity && !screen.isFinishing) screen.finish()
    }

    /** The loading screen's side of the ad events: show once loaded, close when nothing can be shown. */
    private object LoadingScreenListener : AdLoadCallback() {
        override fun onAttach(context: Context) {
            val screen = ActivityLifecycleTracker.currentActivity
            if (screen is OpenAdLoadingActivity) showAdIfAvailable(screen, true)
        }

        override fun onEvent(message: String?) = closeLoadingScreen()

        override fun setActive(shown: Boolean) {
            if (shown) onAdShownCallback?.invoke() else closeLoadingScreen()
        }
    }

    override fun getAdUnitId(context: Context): String {
        var adUnitId: String? = ""
        if (variantB) {
            if (!AdSwitch.isAdDisabled(context)) {
                adUnitId = AppUtils.getOpenAdUnitId(
                    context,
                    InitHelper.conditionalKeyB,
                    AdmobIdHolder(InitHelper.conditionalIdsB),
                    InitHelper.defaultAdId()
                )
            }
        } else {
            if (!AdSwitch.isAdDisabled(context)) {
                adUnitId = AppUtils.getOpenAdUnitId(
                    context,
                    InitHelper.conditionalKeyA,
                    AdmobIdHolder(InitHelper.conditionalIdsA),
                    InitHelper.defaultAdId()
                )
            }
        }
        return adUnitId!!
    }

    override fun getLogTag(): String = c_2.o("", "")
}
