/*
 * Holds the user on a loading screen while a full-screen ad is shown or loaded, then closes it. A
 * lazily read flag picks the path on create: a native full-screen ad through
 * NativeAdFullScreenHelper, or an app-open ad through ConditionalTextProvider. Each path registers
 * a static callback that sets adShown, and the next onResume then finishes the screen. Coroutine
 * timers close it after 300 ms or a configured timeout. finish clears the callbacks and cancels
 * the jobs.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ads.AdShowTime
import adloader.AdLoadingStateFunction
import adloader.ConditionalTextProvider
import adloader.NativeAdFullScreenHelper
import base.BaseActivity
import app.binding.StatusBarBinding
import com.bumptech.glide.c_2
import app.ui7.CommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.ViewBindingProperty
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class OpenAdLoadingActivity : BaseActivity() {
    private val binding by ViewBindingProperty(
        { activity: OpenAdLoadingActivity -> StatusBarBinding.inflate(activity.layoutInflater) },
        0
    )

    /**
     * Set by the ad callbacks and reset in onResume, so only the first resume after a shown ad
     * closes the screen.
     */
    private var adShown = false

    private var adJob: Job? = null
    private var fallbackJob: Job? = null

    /**
     * When true, onResume leaves the screen open even after an ad was shown.
     */
    val skipResumeCheck by lazy {
        AdLoadingStateFunction(this, 0)() as Boolean
    }

    val adsEnabled by lazy {
        AdLoadingStateFunction(this, 1)() as String
    }

    private val useInterstitialAd by lazy {
        AdLoadingStateFunction(this, 2)() as Boolean
    }

    private val isFromSplash by lazy {
        AdLoadingStateFunction(this, 3)() as Boolean
    }

    override fun getLayoutId() = R.layout.activity_open_ad_loading

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        if (useInterstitialAd) {
            // A recreated activity only closes instead of loading again
            if (savedInstanceState != null) {
                finish()
                return
            }
            loadNativeAdForInterstitialStyle()
        } else {
            loadAppOpenAd(savedInstanceState)
        }
    }

    private fun loadNativeAdForInterstitialStyle() {
        val nativeAdManager = NativeAdFullScreenHelper.instance

        // The listener goes into a shared static list, and finish clears the whole list, not just
        // this entry.
        NativeAdFullScreenHelper.finishListeners.add {
            adShown = true
        }

        // An ad is already loaded, so nothing is loaded here and the screen closes after 300 ms.
        if (nativeAdManager.nativeAd != null) {
            fallbackJob = lifecycleScope.launch {
                delay(300)
                finish()
            }
        } else {
            // Loading timeout from config; empty, invalid or 0 means no timeout
            val timeoutKey = c_2.o("", "")
            var timeoutValue = 0L.toString()
            try {
                timeoutValue = CommonUtils.getString(timeoutKey, timeoutValue).ifEmpty { timeoutValue }
            } catch (e: Exception) {
            }
            // For example, "1500" gives a 1.5 s timer, while "abc" fails to parse and falls back
            // to 0.
            val timeoutMs = try {
                timeoutValue.toLong()
            } catch (e: Exception) {
                0L
            }
            if (timeoutMs > 0) {
                fallbackJob = lifecycleScope.launch {
                    delay(timeoutMs)
                    finish()
                }
            }
            // The load runs alongside the optional timer; if the ad shows, the listener marks
            // adShown and onResume closes the screen.
            nativeAdManager.load(applicationContext)
        }
    }

    private fun loadAppOpenAd(savedInstanceState: Bundle?) {
        // A restored instance closes at once without touching the app-open manager.
        if (savedInstanceState != null) {
            finish()
            return
        }

        val appOpenManagerInstance = ConditionalTextProvider.instance

        // Assigning replaces any callback the static field already held; finish sets it back to
        // null.
        ConditionalTextProvider.onAdShownCallback = {
            adShown = true
        }

        if (appOpenManagerInstance.isAvailable().not()) {
            // Loading timeout from config; empty, invalid or 0 means no timeout
            val timeoutKey = c_2.o("", "")
            var timeoutValue = 0L.toString()
            try {
                timeoutValue = CommonUtils.getString(timeoutKey, timeoutValue).ifEmpty { timeoutValue }
            } catch (e: Exception) {
            }
            val timeoutMs = try {
                timeoutValue.toLong()
            } catch (e: Exception) {
                0L
            }

            if (timeoutMs > 0) {
                adJob = lifecycleScope.launch {
                    delay(timeoutMs)
                    finish()
                }
            }
            ConditionalTextProvider.variantB = isFromSplash
            appOpenManagerInstance.loadAd(applicationContext)
        } else {
            // With an ad ready, it is shown after 300 ms with this activity as host; keeping the
            // job lets finish cancel a show that has not started yet.
            adJob = lifecycleScope.launch {
                delay(300)
                appOpenManagerInstance.showAdIfAvailable(
                    this@OpenAdLoadingActivity,
                    true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (adShown && skipResumeCheck.not()) {
            adShown = false
            finish()
        }
    }

    /**
     * Back presses are ignored, so only the timers, callbacks and onResume close the screen.
     */
    override fun onBackPressed() = Unit

    /**
     * Clearing the static callbacks first stops later ad events from setting adShown on this
     * closing instance.
     */
    override fun finish() {
        ConditionalTextProvider.onAdShownCallback = null
        NativeAdFullScreenHelper.finishListeners.clear()

        adJob?.cancel()
        fallbackJob?.cancel()
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the native path records a show: it stores the time in AdShowTime.lastShowTime,
        // resets the shown flag and destroys the ad.
        if (useInterstitialAd) {
            val nativeAdManager = NativeAdFullScreenHelper.instance
            if (NativeAdFullScreenHelper.nativeAdShown) {
                AdShowTime.lastShowTime = System.currentTimeMillis()
                NativeAdFullScreenHelper.nativeAdShown = false
                nativeAdManager.destroy(this)
            }
        }
    }
}
