/*
 * Performs the splash screen's start-up work in order after a 150 ms delay: several app-level
 * initialisations, ad SDK initialisation, speech status flags read from preferences and from
 * OfflineAvailabilityJob, and a queued speech task. yield calls between the groups let other
 * coroutines run. It ends by launching SplashNavigateJob on the splash activity's lifecycle scope,
 * so that navigation runs in a separate coroutine after this job returns.
 */
package app.ui4

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.AdsInitListener
import app.context.AppContextHolder
import app.offline.OfflineAvailabilityJob
import app.speech.SpeechStatus
import app.speech.SpeechTaskLambda
import app.workout6.PickerDataLambda
import app.ui7.PrefsUtils
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

class SplashInitJob(
    private val application: Application,
    private val splashActivity: SplashActivity,
    private val savedState: Bundle?
) {

    suspend fun run() {
        delay(150)

        val app = application

        PickerDataLambda(14)

        com.facebook.appevents.h_2.w(app)

        // A failing ad SDK call only has its stack trace printed, and start-up continues.
        try {
            MobileAds.a(app, AdsInitListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        yield()

        val prefs = PrefsUtils.getPrefs(AppContextHolder.getContext())
        SpeechStatus.initialized = prefs.getInt(com.bumptech.glide.c_2.o("", ""), 0) == 0

        val context = AppContextHolder.getContext()
        SpeechStatus.ready = runBlocking { OfflineAvailabilityJob(context).run() }

        com.facebook.appevents.m_2.k(SpeechTaskLambda(2, null))

        com.facebook.appevents.h_2.R(app)
        com.facebook.appevents.h_2.S(app)
        yield()

        // Continue the splash flow on the activity's scope
        splashActivity.lifecycleScope.launch {
            // The activity is passed both as activity and as lifecycle owner, together with the
            // saved state received by this job.
            SplashNavigateJob(splashActivity, splashActivity, savedState).run()
        }
    }
}
