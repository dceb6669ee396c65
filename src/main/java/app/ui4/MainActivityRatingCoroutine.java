/*
 * Coroutine body that waits 300 ms and then shows a message on MainActivity when
 * UserPrefs.lastRecordTime falls in a set age window. State 0 starts the delay with label set to
 * 1, and state 1 resumes after it; both then fall through to the same check. A stored time of zero
 * or less skips the check entirely.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainActivityRatingCoroutine extends ku.SuspendLambda implements Function2 {
    public int label;
    public final MainActivity activity;

    public MainActivityRatingCoroutine(MainActivity mainActivity, app.continuation.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final app.continuation.Continuation create(Object obj, app.continuation.Continuation continuation) {
        return new MainActivityRatingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityRatingCoroutine) create((av.CoroutineScope) obj, (app.continuation.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // This delay is the only point that can suspend; the resumption lands in state 1 and
            // then runs the check.
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        app.settings2.UserPrefs prefs = app.settings2.UserPrefs.INSTANCE;
        prefs.getClass();
        // The value is read through the delegated property at index 17 and compared with
        // currentTimeMillis, so it is a millisecond timestamp.
        long lastRecordTime = ((Number) app.settings2.UserPrefs.lastRecordTime.getValue(prefs, app.settings2.UserPrefs.delegatedProperties[17])).longValue();
        if (lastRecordTime > 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            WorkoutNavigator companion = MainActivity.Companion;
            MainActivity mainActivity = this.activity;
            mainActivity.getClass();
            // minutes since the stored time; the message is shown between five and six days later
            int minutes = (int) ((currentTimeMillis - lastRecordTime) / 60000L);
            // Example: 7200 minutes is exactly 5 days and 8640 is exactly 6 days, so 7199 shows
            // nothing and 8640 still shows. A stored time in the future gives a negative count,
            // which also fails the check.
            if (7200 <= minutes && minutes < 8641) {
                app.coroutines.DialogUtils.showMessage(mainActivity, 2131952340);
            }
        }
        return Unit.INSTANCE;
    }
}
