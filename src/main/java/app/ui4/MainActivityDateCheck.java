/*
 * Coroutine that stores the main activity's creation time as the launch time, unless the saved
 * launch time already falls on the same calendar day. It runs without suspending. It reads the
 * stored time from AppSettings and compares year, month and day of month in the default time zone.
 * It then either logs and returns, or stores the new time and logs it.
 */
package app.ui4;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import app.coroutines.AppUtils;
import log.Logger2;
import settings.AppSettings;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainActivityDateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivityDateCheck(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityDateCheck(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MainActivityDateCheck) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppSettings preferenceStore = AppSettings.INSTANCE;
        preferenceStore.getClass();
        long initialized = preferenceStore.getLaunchTime();
        long launchTime = this.activity.getCreatedAtMillis();
        BaseApplication baseApplication = AppUtils.application;
        // Nothing to store when the saved time falls on the same calendar day as this launch
        if (initialized != 0L && launchTime != 0L) {
            Calendar savedDay = Calendar.getInstance();
            savedDay.setTimeInMillis(initialized);
            Calendar launchDay = Calendar.getInstance();
            launchDay.setTimeInMillis(launchTime);
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. For example, a saved
            // 08:00 and a launch at 23:00 on the same date match, while 23:59 and 00:01 the next
            // day do not.
            if (savedDay.get(1) == launchDay.get(1) && savedDay.get(2) == launchDay.get(2) && savedDay.get(5) == launchDay.get(5)) {
                Logger2.debug(com.bumptech.glide.c_2.o("", ""));
                return Unit.INSTANCE;
            }
        }
        // A zero saved time or a zero creation time skips the comparison, so the creation time is
        // written.
        preferenceStore.setLaunchTime(this.activity.getCreatedAtMillis());
        Logger2.debug(com.bumptech.glide.c_2.o("", "") + this.activity.getCreatedAtMillis());
        return Unit.INSTANCE;
    }
}
