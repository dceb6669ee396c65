/*
 * Coroutine run from the second guide language screen that finishes app setup and then moves on.
 * It first refreshes the purchase verifier's region code. It then logs an event whose message
 * joins a region label, chosen by whether regionCode equals 3, with whether speech is supported on
 * the screen. pendingActivity carries the screen across these two possible suspensions: label 1
 * resumes after the refresh and label 2 after the log. Afterwards it registers the lifecycle
 * helper, prefetches voice data when the workout gate allows it, hands a SyncRunner to the IO
 * dispatcher, initializes ads with the current locale, and opens the onboarding or guide screen.
 */
package app.ui4;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import text.StringUtils;
import appcontext.AppContextHolder;
import data.LifecycleHelper;
import app.workout4.EventLogger;
import app.workout4.PurchaseVerifier;
import app.workout4.SyncRunner;
import app.speech.SpeechFlags;
import app.tasks3.WorkoutGate;
import app.tasks3.WorkoutVoiceUtils;
import app.locale.Languages;
import app.ui7.CommonUtils;
import tts.AdsInitializer;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;

public final class GuideLanguageBSetup extends SuspendLambda implements Function2 {
    public final GuideLanguageActivityB activity;
    /**
     * Screen saved across suspensions. Both resume states read it back from here.
     */
    public GuideLanguageActivityB pendingActivity;
    public int label;

    public GuideLanguageBSetup(GuideLanguageActivityB activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GuideLanguageBSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GuideLanguageBSetup) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GuideLanguageActivityB activity = this.activity;
        // Screen used for the speech check, the event log and the final navigation. It comes from
        // pendingActivity on resume, or from activity on the first run.
        GuideLanguageActivityB activeScreen;
        // State 1 resumes after the region refresh, state 2 after the event was logged
        resume: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                    }
                    activeScreen = this.pendingActivity;
                    ResultKt.throwOnFailure(obj);
                    break resume;
                }
                activeScreen = this.pendingActivity;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                PurchaseVerifier verifier = PurchaseVerifier.secondaryInstance;
                // Stored before the call, so a suspended refresh resumes with the same screen.
                this.pendingActivity = activity;
                this.label = 1;
                if (verifier.refreshRegionCode(activity, this) == suspended) {
                    return suspended;
                }
                activeScreen = activity;
            }
            SpeechFlags.INSTANCE.getClass();
            boolean supported = SpeechFlags.isSupported(activeScreen);
            String region;
            // regionCode is read only after the refresh completes, so the label follows the
            // refreshed value.
            if (PurchaseVerifier.regionCode == 3) {
                region = com.bumptech.glide.c_2.o("", "");
            } else {
                region = com.bumptech.glide.c_2.o("", "");
            }
            EventLogger eventLogger = EventLogger.INSTANCE;
            String message = StringUtils.concat("", "", region, new StringBuilder().append(supported));
            // Saved again before logging, because label 2 resumes from pendingActivity.
            this.pendingActivity = activeScreen;
            this.label = 2;
            if (eventLogger.logEvent(activeScreen, message, this) == suspended) {
                return suspended;
            }
        }
        // The setup steps below run once, after both suspending calls have returned.
        KProperty[] properties = GuideLanguageActivityB.bindingDelegates;
        ((LifecycleHelper) activity.lifecycleHelper.getValue()).register();
        if (WorkoutGate.canUseFeature(AppContextHolder.getContext())) {
            WorkoutVoiceUtils.prefetchVoiceData(AppContextHolder.getContext());
        }
        com.facebook.appevents.m_2.j(Dispatchers.getIO(), new SyncRunner(2, null));
        AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
        Context applicationContext = AppContextHolder.getContext().getApplicationContext();
        // Ads receive the application context rather than the screen, together with the current
        // locale.
        adsInitializer.initialize(applicationContext, Languages.currentLocale);
        CommonUtils.openOnboardingOrGuide(activeScreen);
        return Unit.INSTANCE;
    }
}
