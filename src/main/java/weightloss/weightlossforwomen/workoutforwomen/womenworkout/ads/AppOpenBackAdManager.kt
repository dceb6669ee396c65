/*
 * Process-wide observer whose only working callback, k, may start OpenAdLoadingActivity. It acts
 * only when isAppForeground() holds, the activity in d_2.h is not the splash or an IAP screen,
 * AdSwitch.isBuy is false and AppStateFlags.shouldShowBackAd is set. The launch also needs
 * AdSwitch.canShowAd(), AdConfig not disabled, and isShowAdOpenBack() returning false. Once the
 * flag check passes, the flag is reset whether or not an ad starts, so each time it is set it
 * allows at most one launch.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads

import adconfig.AdConfig
import adcore.AdSwitch
import adcore.OpenAdManager
import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appstate.AppStateFlags
import com.bumptech.glide.d_2
import config.ConfigValues
import intents.IntentFactory
import log.Logger
import strings.StringDecoder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

@SuppressLint("StaticFieldLeak")
object AppOpenBackAdManager : DefaultLifecycleObserver {

    override fun b(owner: LifecycleOwner) {

    }

    override fun c(owner: LifecycleOwner) {

    }

    override fun e(owner: LifecycleOwner) {

    }

    override fun g(owner: LifecycleOwner) {

    }

    override fun k(owner: LifecycleOwner) {
        if (isAppForeground()) {
            val activity = d_2.h

            when (activity) {
                is SplashActivity, is IAPActivity, is IAPActivityV2, is IapActivityV3 -> {}
                else -> {
                    if (AdSwitch.isBuy) return
                    if (AppStateFlags.shouldShowBackAd) {
                        if (AdSwitch.canShowAd()) {
                            if (!AdConfig.isAdDisabled()) {
                                if (!isShowAdOpenBack()) {
                                    // d_2.h is read again here, and nothing starts if it is null.
                                    d_2.h?.let {
                                        it.startActivity(
                                            IntentFactory.createIntent(it, OpenAdLoadingActivity::class.java)
                                        )
                                    }
                                }
                            }
                        }
                        // Placed outside the inner checks, so a failed ad condition still clears
                        // the flag.
                        AppStateFlags.shouldShowBackAd = false
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    private fun isAppForeground(): Boolean {
        // True when d_2.h is null, or when d_2.l0(d_2.h) returns false.
        return !(d_2.h != null && d_2.l0(d_2.h))
    }

    private fun isShowAdOpenBack(): Boolean {
        val lastImpression = OpenAdManager.lastImpressionTime
        // Zero means no impression has been recorded, so no cooldown applies and an ad may show.
        if (lastImpression == 0L) {
            return false
        }
        val configKey = StringDecoder.decode("", "")
        val parseLong = try {
            // The cooldown in ms is read from config as a string. An empty value falls back to
            // 120000, and an unparsable one throws and is caught to the same default.
            ConfigValues.getString(configKey, 120000L.toString()).ifEmpty { 120000L.toString() }.toLong()
        } catch (e: Exception) {
            120000L
        }
        val diffTime = System.currentTimeMillis() - lastImpression

        Logger.tag(StringDecoder.decode("", "")).log(
            "${OpenAdManager.logTag()}${StringDecoder.decode("", "")}$parseLong${StringDecoder.decode("", "")}$diffTime"
        )

        // With the default 120000, an impression 90 s ago gives diffTime 90000 < 120000, so this
        // returns true and the launch is skipped; at 130 s it returns false. The log prints both
        // values in whole seconds using integer division.
        return if (diffTime < parseLong) {
            Logger.tag(StringDecoder.decode("", "")).log(
                "${OpenAdManager.logTag()}${StringDecoder.decode("", "")}${parseLong / 1000}${StringDecoder.decode("", "")}${diffTime / 1000}${""}"
            )

            true
        } else {
            false
        }
    }

}
