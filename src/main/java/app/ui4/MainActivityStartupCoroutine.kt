/*
 * Runs the main screen's startup as one suspending sequence on the caller's scope. It makes two
 * integrity comparisons, logs analytics events, and handles either a restored or a fresh start.
 * After a short pause it sets up ads, the speech engine and banner visibility, and it registers
 * the broadcast receiver last. On a restore it only re-offers a pending update, while a fresh
 * start suspends on MainBackgroundInit on the IO dispatcher before launching MainScopeTask. The
 * steps after withContext wait for it, so ad and speech setup begin only once background init has
 * returned.
 */
package app.ui4

import adloader.AdConfig2
import adloader.FullScreenAd
import adloader.PlanBannerAltAd
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adstate.AdVisibility
import app.appstate.AppLifecycleState
import app.iap2.IapManager
import app.integrity.ConfigHolder
import app.locale.Languages
import app.security.ConsentConfigHolder
import app.session.AppContextHolder
import app.tasks3.WorkoutGate
import app.tracking.EventTracker
import app.updates.UpdateEvent
import app.workout.data.ExerciseSettings
import app.workout7.AppUtilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tts.AdsInitializer
import tts.TtsManager
import java.util.Arrays
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

internal suspend fun CoroutineScope.runMainActivityStartup(
    activity: MainActivity,
    savedInstanceState: Bundle?,
) {
    // Integrity check: a slice of the stored value must match the expected bytes,
    // either completely or over a randomly sized prefix
    try {
        // substring(118, 149) yields 31 characters; a signature shorter than 149 characters
        // throws, and the catch below turns that into onTampered.
        val stored = ConsentConfigHolder.signature(activity).substring(118, 149)
        val bytes = stored.toByteArray(Charsets.UTF_8)
        val expected = "".toByteArray(Charsets.UTF_8)
        // The parity of the current millisecond picks the mode: an even timestamp runs the partial
        // prefix check and an odd one the full Arrays.equals comparison, so launches may be
        // checked differently.
        if (System.currentTimeMillis() % 2 == 0L) {
            // nextInt(0, n) excludes n; with 31 bytes, bytes.size / 2 is 15, so checkUntil lies in
            // 0..14 and the inclusive loop compares 1 to 15 leading bytes.
            val checkUntil = ConsentConfigHolder.random.nextInt(0, bytes.size / 2)
            var mismatch = false
            for (i in 0..checkUntil) {
                if (bytes[i] != expected[i]) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                ConsentConfigHolder.onTampered()
            }
        } else if (!Arrays.equals(expected, bytes)) {
            ConsentConfigHolder.onTampered()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ConsentConfigHolder.onTampered()
    }

    try {
        // This repeats the check above against ConfigHolder, with the slice taken from 1304 to
        // 1334, so the signature must be at least 1335 characters long to avoid the catch path.
        val stored = ConfigHolder.signature(activity).substring(1304, 1335)
        val bytes = stored.toByteArray(Charsets.UTF_8)
        val expected = "".toByteArray(Charsets.UTF_8)
        if (System.currentTimeMillis() % 2 == 0L) {
            val checkUntil = ConfigHolder.random.nextInt(0, bytes.size / 2)
            var mismatch = false
            for (i in 0..checkUntil) {
                if (bytes[i] != expected[i]) {
                    mismatch = true
                    break
                }
            }
            if (mismatch) {
                ConfigHolder.onTampered()
            }
        } else if (!Arrays.equals(expected, bytes)) {
            ConfigHolder.onTampered()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ConfigHolder.onTampered()
    }

    val settings = ExerciseSettings
    val idx = settings.index
    // ExerciseSettings.index picks the label sent with the analytics event; indices 0 to 3 have
    // their own branch, and any other value, including a negative one, falls to else.
    val weightDesc = when (idx) {
        0 -> com.bumptech.glide.c_2.o("", "")
        1 -> com.bumptech.glide.c_2.o("", "")
        2 -> com.bumptech.glide.c_2.o("", "")
        3 -> com.bumptech.glide.c_2.o("", "")
        else -> com.bumptech.glide.c_2.o("", "")
    }
    // joinToString over a one-element list yields just that element, so the separator never
    // appears in r1.
    val r1 = listOf(weightDesc).joinToString(com.bumptech.glide.c_2.o("", ""))
    AppUtilities.logEventToAnalytics(activity, com.bumptech.glide.c_2.o("", ""), r1)
    AppUtilities.logSimpleEvent(activity, com.bumptech.glide.c_2.o("", ""), "")
    EventTracker.trackEvent(activity, com.bumptech.glide.c_2.o("", ""))

    // isRestored is set before MainStateObserver is launched, so the observer can read it from its
    // first run.
    if (savedInstanceState != null) {
        activity.isRestored = true
    }
    // This is launched on the activity's lifecycleScope rather than the startup scope, so it
    // follows the activity's lifecycle.
    activity.lifecycleScope.launch(block = MainStateObserver(activity, null))

    // On recreation, a stored update is re-offered to the view model if it is downloaded or
    // canStartUpdate accepts it; fresh starts skip this.
    if (savedInstanceState != null) {
        val updateInfo = AppLifecycleState.updateInfo
        if (updateInfo != null) {
            // 11: the update has been downloaded
            val downloaded = updateInfo.installStatus == 11
            val ready = MainActivity.canStartUpdate(updateInfo.appUpdateInfo)
            if (downloaded || ready) {
                activity.getViewModel().onEvent(UpdateEvent(updateInfo.appUpdateInfo))
            }
        }
    } else {
        // withContext suspends here until MainBackgroundInit finishes on IO; MainScopeTask is then
        // launched as a child of the receiver scope and runs alongside the steps below.
        withContext(Dispatchers.IO, MainBackgroundInit(activity, null))
        launch(block = MainScopeTask(activity, null))
    }

    delay(50L)

    AdsInitializer.initialize(activity.applicationContext, Languages.currentLocale)
    // The speech engine is prepared and then warmed on the same instance, but only when
    // WorkoutGate does not block it.
    if (!WorkoutGate.isBlocked()) {
        TtsManager.getInstance(activity).prepare(activity)
        TtsManager.getInstance(activity).warmUp(activity)
    }

    // Premium users and disabled banners both end with bannerLayout set to GONE; only the
    // non-premium, banner-enabled branch loads an ad.
    val isPremium = IapManager.isPremium()
    if (!isPremium) {
        if (AdConfig2.isBannerEnabled()) {
            val bannerLayout = activity.binding.bannerLayout
            bannerLayout.visibility = if (AdVisibility.shouldShow(activity)) View.VISIBLE else View.GONE
            PlanBannerAltAd.instance.adListener = MainActivityCallback(activity, 0)
            PlanBannerAltAd.instance.load(activity)
            // The full-screen listener and BannerAdWatcher are attached for returning users, and
            // for new users only when shouldShow returns false.
            if (!AppContextHolder.isNewUser || !AdVisibility.shouldShow(activity)) {
                FullScreenAd.listener = MainActivityCallback(activity, 1)
                activity.lifecycleScope.launch(block = BannerAdWatcher(activity, null))
            }
        } else {
            val bannerLayout = activity.binding.bannerLayout
            bannerLayout.visibility = View.GONE
        }
    } else {
        val bannerLayout = activity.binding.bannerLayout
        bannerLayout.visibility = View.GONE
    }

    val filter = IntentFilter()
    filter.addAction(com.bumptech.glide.c_2.o("", ""))
    // The receiver is registered on the activity, so unregistering it must use the same
    // broadcastReceiver object.
    activity.registerReceiver(activity.broadcastReceiver, filter)
}
