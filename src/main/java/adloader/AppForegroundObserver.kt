/*
 * Watches the whole app's moves between foreground and background and, when the app comes back,
 * opens the ad loading screen to show a return-from-background ad. onStop raises
 * AdDisplayHelper.isLoading and onStart consumes it. Once the screen, ad-free and guide checks
 * pass, onStart checks the connectivity flag, purchases and time away, then starts
 * OpenAdLoadingActivity over the current activity and clears the flag.
 */
package adloader

import android.support.v4.media.session.b_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.iap2.IapManager
import log.Logger2
import app.events.AppConfig
import app.workout4.PurchaseVerifier
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import app.ui7.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideEnjoy7DayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

/**
 * 前后台切换
 */
object AppForegroundObserver : DefaultLifecycleObserver {

    /**
     * Read in onStart as the moment the app left. While it is 0 the time-away check is skipped and
     * the ad screen opens straight away.
     */
    @JvmField
    var backgroundStartTime = 0L

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        // The app went to the background: on its return, the return-from-background ad is due (onStart).
        AdDisplayHelper.isLoading = true
    }

    /**
     * The returns before the isLoading block leave the flag raised, so the ad can still open on a
     * later start. The returns inside run only leave run, so the flag is cleared afterwards in
     * every case.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val currentActivity = AppConfig.currentActivity

        if (currentActivity != null && h_2.V(currentActivity)) {
            return
        }

        val topActivity = AppConfig.currentActivity

        if (topActivity is SplashActivity) {
            return
        }
        if (topActivity is OpenAdLoadingActivity) {
            return
        }

        // In user group 1 the guide and onboarding screens are spared; users in other groups get
        // the ad over them.
        if (PurchaseVerifier.userGroup == 1) {
            if (topActivity is GuideLanguageActivity ||
                topActivity is GuideLanguageActivityB ||
                topActivity is GuideGeneratingActivity ||
                topActivity is GuideResultActivityV2 ||
                topActivity is GuideEnjoy7DayActivity
            ) {
                return
            }
        }

        if (topActivity is IAPActivity
            || topActivity is IAPActivityV2
            || topActivity is IapActivityV3
            || !ads.AdSettings.isAdsEnabled(topActivity)
        ) {
            return
        }

        // adFreeCached is checked before isLoading, so for an ad-free user the flag stays raised
        // and the ad is never reached.
        if (AdConfig2.adFreeCached) {
            return
        }

        if (AdDisplayHelper.isLoading) {

            run {
                // Goes on only when AdConfig2.isOffline() returns true.
                val canNetwork = AdConfig2.isOffline()
                if (!canNetwork) {
                    return@run
                }

                // 订阅了任意一个，不展示广告
                if (IapManager.hasAnyPurchase()) {
                    return@run
                }

                // 离开时间未达到阈值，不展示
                if (backgroundStartTime != 0L) {
                    // The remote threshold falls back to 120000 ms at each step. An empty value or
                    // a read that throws keeps the default text, and text that is not a number
                    // keeps 120000. For example, a value of 90000 with 60 s away gives 60000 <
                    // 90000, so no ad is shown.
                    var timeoutText = 120000L.toString()
                    try {
                        timeoutText = CommonUtils.getString(c_2.o("", ""), timeoutText)
                            .ifEmpty { timeoutText }
                    } catch (e: Exception) {
                    }
                    var timeoutThreshold = 120000L
                    try {
                        timeoutThreshold = timeoutText.toLong()
                    } catch (e: Exception) {
                    }
                    val elapsed = System.currentTimeMillis() - backgroundStartTime
                    Logger2.tag(c_2.o("", "")).log(
                        "${ConditionalTextProvider.getLogTag()}${c_2.o("", "")}$timeoutThreshold$elapsed"
                    )
                    if (elapsed < timeoutThreshold) {
                        Logger2.tag(c_2.o("", "")).log(
                            "${ConditionalTextProvider.getLogTag()}${c_2.o("", "")}${timeoutThreshold / 1000}" +
                                    "${c_2.o("", "")}${elapsed / 1000}s"
                        )
                        return@run
                    }
                }

                // 跳转页面展示
                val current = AppConfig.currentActivity
                // With no current activity nothing opens, yet the flag is still cleared below, so
                // that return gets no ad.
                if (current != null) {
                    current.startActivity(
                        b_2.x(
                            current,
                            OpenAdLoadingActivity::class.java
                        )
                    )
                }
            }
            // 重置状态标志位
            AdDisplayHelper.isLoading = false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
