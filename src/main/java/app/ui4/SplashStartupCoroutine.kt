/*
 * Runs the splash screen's startup on the caller's scope. It requests a consent info update,
 * records first-launch state and sets or clamps unit settings. It then starts ad, speech,
 * reminder, subscription, update and payment work, most of it launched rather than awaited. The
 * is_new_user preference splits the path: a first launch flips it and picks units by country,
 * while later launches start DataLoadCoroutine and clamp the stored height. The function ends by
 * storing apiIface in ApiHolder and firing a named event flagged with whether the activity was
 * restored.
 */
package app.ui4

import adloader.ConsentCallbacks
import adloader.SessionReset
import android.os.Bundle
import app.appstate.AppLifecycleState
import app.appstate.UpdateOfferCallback
import consent.ConsentManager
import com.google.android.ump.ConsentRequestParameters as ConsentRequest
import app.debug.CredentialManagerHelper
import app.dispatch3.TaggedDispatcher
import app.events.AnalyticsTracker
import app.events.ApiHolder
import app.iap2.IapManager
import app.helpers.AppUtils
import app.helpers.SoundConfig
import app.locale.Languages
import app.logging.AppLogger
import app.music.MusicSettings
import app.notify.DelayedEmitAction
import app.notify.ReminderScheduler
import app.payment.DelayedTaskCoroutine
import app.payment.WorkoutPaymentLoader
import app.prefs.PreferenceHelper
import app.screens.ScreenTracker
import app.session.AppContextHolder
import app.settings2.ConsentStore
import app.settings2.PreferenceStore
import app.settings2.PromptPolicy
import app.sqlite.AppEventParams
import app.startup.InitHelper
import app.tasks3.AudioVerifyTask
import app.tasks3.SettingsStore
import app.tasks3.WorkoutGate
import app.tasks3.WorkoutVoiceUtils
import app.ui7.CommonUtils
import app.weight.UnitPrefs
import app.weight2.WeightUtils
import app.workout.data.WorkoutJsonRecovery
import app.workout7.AppUtilities
import app.workout4.PurchaseVerifier
import com.google.android.ump.UserMessagingPlatform
import tts.AdsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

internal suspend fun CoroutineScope.runSplashStartup(
    activity: SplashActivity,
    apiIface: SplashActivity,
    savedInstanceState: Bundle?,
) {

    val consentManager = ConsentManager.getInstance()
    val sessionReset = ConsentCallbacks.sessionReset
    val appCtx = activity.applicationContext
    // sessionReset becomes the manager's callback before any consent request is issued.
    consentManager.callback = sessionReset

    try {
        AppLogger.getInstance().log(com.bumptech.glide.c_2.o("", ""))
        val consentInformation = UserMessagingPlatform.getConsentInformation(appCtx)
        consentManager.consentInformation = consentInformation
        // requestConsentInfoUpdate in the UMP library returns at once and reports success or
        // failure to the two listeners later, so nothing below waits on consent.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequest(),
            TaggedDispatcher(consentManager, appCtx, false, 6),
            CredentialManagerHelper(appCtx, false)
        )
    } catch (t: Throwable) {
        // Any throwable from getting or requesting consent info is recorded and followed by
        // SessionReset.reset(), so startup goes on either way.
        AppLogger.getInstance().recordException(t)
        com.bumptech.glide.c_2.o("", "")
        t.message
        SessionReset.reset()
    }

    // The default of true makes a missing key count as a new user; the branch below writes false,
    // so this is true only once per stored preferences.
    val isNewUser = PreferenceHelper.prefs().getBoolean("is_new_user", true)

    if (isNewUser) {
        AppContextHolder.isNewUser = true
        PreferenceHelper.prefs().edit()
            .putBoolean("is_new_user", false)
            .putLong("is_new_user__udt", System.currentTimeMillis())
            .apply()
        SettingsStore.setNotificationsEnabled(true)
        SettingsStore.isNewUser = true
        PurchaseVerifier.secondaryInstance.syncUserGroup(activity)
    } else {
        // For returning users, data loads in a child coroutine that runs alongside the rest of
        // this function.
        launch(block = DataLoadCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }

    AppUtilities.logEventToAnalytics(apiIface, com.bumptech.glide.c_2.o("", ""), "")
    AppUtilities.logSimpleEvent(apiIface, com.bumptech.glide.c_2.o("", ""), "")
    ScreenTracker.trackScreen(apiIface, com.bumptech.glide.c_2.o("", ""))

    if (isNewUser) {
        // The country code is lowercased with the default locale before the set lookup; a match
        // sets weight unit 0 and height unit 3, and any other country gets 1 and 0.
        val locCode = activity.resources.configuration.locale.country.lowercase(
            Locale.getDefault()
        )
        val effortCountries = setOf(
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""),
        )
        if (locCode in effortCountries) {
            WeightUtils.setWeightUnit(0)
            WeightUtils.setHeightUnit(3)
        } else {
            WeightUtils.setWeightUnit(1)
            WeightUtils.setHeightUnit(0)
        }
    } else {
        val unitEffort = UnitPrefs.defaultUnit
        // Keeps a stored height inside 100..250
        val heightPair = WeightUtils.getFloatPair(0.0f, "last_input_height")
        val floatValue = heightPair.first.toFloat()
        // A stored height of zero or below is left as it is; for example, 80 becomes 100 and 300
        // becomes 250, and the second pair value is kept.
        if (floatValue > 0.0f) {
            val range = IntRange(100, 250)
            val min = 100f
            val extra = heightPair.second
            if (floatValue < min) {
                WeightUtils.setFloatPair("last_input_height", Pair(min, extra))
            } else {
                val max = range.last.toFloat()
                if (floatValue > max) {
                    WeightUtils.setFloatPair("last_input_height", Pair(max, extra))
                }
            }
        }
    }

    val pPromptPolicy = PromptPolicy
    // A non-positive dayCount is loaded from preferences with 0 as the default; values from 1 to
    // 56 turn off music auto-start, and 57 or more change nothing.
    if (pPromptPolicy.dayCount <= 0) {
        val count = CommonUtils.getPrefs(activity).getInt(
            com.bumptech.glide.c_2.o("", ""),
            0
        )
        pPromptPolicy.dayCount = count
    } else if (pPromptPolicy.dayCount < 56 + 1) {
        MusicSettings.autoStartWithWorkouts = false
    }

    val params = AppEventParams()
    // params gets its package name before InitHelper.initialize and before the call that consumes
    // it.
    params.packageName = com.bumptech.glide.c_2.o("", "")

    InitHelper.initialize()

    try {
        com.facebook.appevents.h_2.Q(activity, params)
    } catch (t: Throwable) {
        // Failures in this call are printed and ignored so startup continues.
        t.printStackTrace()
    }

    // The ad path runs when either ConsentStore.adsEnabled or PreferenceStore.isEnabled is true;
    // SplashWaitJob is passed on only here.
    if (ConsentStore.adsEnabled || PreferenceStore.isEnabled) {
        AdsInitializer.initialize(apiIface.applicationContext, Languages.currentLocale)
        com.facebook.appevents.m_2.k(SplashWaitJob(activity, null) as suspend CoroutineScope.() -> Unit)
    }
    SoundConfig.locale = Languages.currentLocale

    SettingsStore.reminderTime = AppUtils.resolveLanguageCode(Languages.currentLocale)

    // Voice data is prefetched only when the ad condition holds and WorkoutGate allows the
    // feature.
    if ((ConsentStore.adsEnabled || PreferenceStore.isEnabled) &&
        WorkoutGate.canUseFeature(activity)) {
        WorkoutVoiceUtils.prefetchVoiceData(activity)
    }

    if (!WorkoutVoiceUtils.isLanguageSupported(activity)) {
        WorkoutGate.applyDigParams(false)
    }

    WorkoutGate.jsonConfig

    // Audio verification runs on GlobalScope, so it is not cancelled with the activity or with
    // this scope.
    GlobalScope.launch(Dispatchers.IO) { AudioVerifyTask(activity).run() }

    // The reminder emission and the payment task below run on their own objects' scopes, not on
    // this one.
    ReminderScheduler.scope.launch(block = DelayedEmitAction(true, null))

    IapManager.initSubscriptions(apiIface)

    // The update check is skipped when no application has been stored.
    AppLifecycleState.application?.let { app ->
        AppLifecycleState.checkForUpdate(app, UpdateOfferCallback(5))
    }

    val workoutPaymentScope = WorkoutPaymentLoader.scope
    workoutPaymentScope.launch(block = DelayedTaskCoroutine(1 + 1, null) as suspend CoroutineScope.() -> Unit)

    val restoreWorkoutUseCase = WorkoutJsonRecovery
    restoreWorkoutUseCase.restorePendingWorkout()

    // apiIface is published only after all the setup above has been started.
    ApiHolder.api = apiIface

    val eventDispatcher = AnalyticsTracker.dispatcher
    // The event is sent only if a dispatcher exists, and its last argument is true on recreation.
    if (eventDispatcher != null) {
        eventDispatcher.fireNameEvent(
            com.bumptech.glide.c_2.o("", ""),
            { Unit },
            savedInstanceState != null
        )
    }
}
