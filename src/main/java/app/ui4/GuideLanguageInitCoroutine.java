/*
 * Coroutine body that logs an event, applies LanguageSetup to a GuideLanguageActivity, then closes
 * the loading dialog and moves on through GuideNavigator. It is a three-state machine on label:
 * state 0 builds the event text and logs it through EventLogger, state 1 resumes after logging,
 * and state 2 resumes after LanguageSetup.apply. The path that runs without suspending and the
 * state-2 branch both run the same closing steps: dismiss the dialog, reschedule reminders if they
 * are active, hand LanguageSyncTask to the IO dispatcher, track GUIDE_LANGUAGE and open the next
 * screen.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;

public final class GuideLanguageInitCoroutine extends ku.SuspendLambda implements Function2 {
    /**
     * activity keeps the screen across suspensions, while activity2 is the one bound at
     * construction.
     */
    public GuideLanguageActivity activity;
    public int label;
    public final GuideLanguageActivity activity2;

    public GuideLanguageInitCoroutine(GuideLanguageActivity guideLanguageActivity, app.continuation.Continuation continuation) {
        super(2, continuation);
        this.activity2 = guideLanguageActivity;
    }

    @Override
    public final app.continuation.Continuation create(Object obj, app.continuation.Continuation continuation) {
        return new GuideLanguageInitCoroutine(this.activity2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideLanguageInitCoroutine) create((av.CoroutineScope) obj, (app.continuation.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        GuideLanguageActivity host = this.activity2;
        // current starts as the bound activity and is replaced by the saved field on each
        // resumption.
        GuideLanguageActivity current = host;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // This is the resumption after apply: it restores the saved screen and runs
                    // the same closing steps as the end of the method.
                    current = this.activity;
                    kotlin.ResultKt.throwOnFailure(obj);
                    xu.KProperty[] properties = GuideLanguageActivity.delegatedProperties;
                    ((app.reminder2.LoadingDialog) host.loadingDialogDelegate.getValue()).dismiss();
                    // Reminders are rescheduled only when ReminderConfig reports them active.
                    if (app.tasks3.ReminderConfig.isActive(d8.AppContextHolder.getContext())) {
                        app.tasks3.ReminderScheduler.reschedule(d8.AppContextHolder.getContext());
                    }
                    // The sync task is handed off together with the IO dispatcher; the call takes
                    // no continuation, so this body does not wait for the task.
                    com.facebook.appevents.m_2.j(kotlinx.coroutines.Dispatchers.getIO(), new app.workout4.LanguageSyncTask(2, null));
                    tts.EventTracker.INSTANCE.track(d8.AppContextHolder.getContext().getApplicationContext(), app.locale.TrackEvents.GUIDE_LANGUAGE);
                    // Navigation comes last, after the dialog is dismissed and the event is
                    // tracked.
                    app.ui7.GuideNavigator.openNext(current);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // This is the resumption after logging: it restores the saved screen and continues on
            // to apply.
            current = this.activity;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            app.speech.DeviceChecker.INSTANCE.getClass();
            boolean supported = app.speech.DeviceChecker.isSupported(host);
            // The choice between the two texts depends only on whether sourceType equals 3.
            String source = app.workout4.LanguageSetup.sourceType == 3 ? com.bumptech.glide.c_2.o("", "")
                    : com.bumptech.glide.c_2.o("", "");
            app.workout4.EventLogger logger = app.workout4.EventLogger.INSTANCE;
            // The event text ends with the device support result, written as true or false.
            String event = d3.StringConcat.of("", "", source, new StringBuilder().append(supported));
            // The screen is saved before the call so state 1 can restore it.
            this.activity = host;
            this.label = 1;
            if (logger.logEvent(host, event, this) == suspended) {
                return suspended;
            }
        }
        app.workout4.LanguageSetup setup = app.workout4.LanguageSetup.INSTANCE;
        this.activity = current;
        // With label at 2, a suspension inside apply resumes in the state-2 branch above.
        this.label = 2;
        if (setup.apply(current, this) == suspended) {
            return suspended;
        }
        xu.KProperty[] properties2 = GuideLanguageActivity.delegatedProperties;
        ((app.reminder2.LoadingDialog) host.loadingDialogDelegate.getValue()).dismiss();
        if (app.tasks3.ReminderConfig.isActive(d8.AppContextHolder.getContext())) {
            app.tasks3.ReminderScheduler.reschedule(d8.AppContextHolder.getContext());
        }
        com.facebook.appevents.m_2.j(kotlinx.coroutines.Dispatchers.getIO(), new app.workout4.LanguageSyncTask(2, null));
        tts.EventTracker.INSTANCE.track(d8.AppContextHolder.getContext().getApplicationContext(), app.locale.TrackEvents.GUIDE_LANGUAGE);
        app.ui7.GuideNavigator.openNext(current);
        return Unit.INSTANCE;
    }
}
