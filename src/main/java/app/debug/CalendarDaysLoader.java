/*
 * Coroutine body that fills in debug workout records for a long run of consecutive days ending
 * today. create() copies the captured activity into a fresh instance. invokeSuspend then runs the
 * whole loop in one step without suspending.
 */
package app.debug;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import timeutil.DateUtils;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class CalendarDaysLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugActivity $activity;

    public CalendarDaysLoader(DebugActivity debugActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = debugActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new CalendarDaysLoader(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalendarDaysLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Starts from the current time in the default time zone. The loop runs for i = 0 to 1000,
        // so 1001 days are written, today included.
        Calendar instance = Calendar.getInstance();
        // One entry per day, going back from today.
        for (int i = 0; i < 1001; i++) {
            // Each timestamp goes through DateUtils.startOfDay before insertion rather than being
            // stored as the raw clock time.
            DebugActivity.insertDebugWorkout(this.$activity, DateUtils.startOfDay(instance.getTimeInMillis()));
            // Field 5 is Calendar.DAY_OF_MONTH. Adding -1 steps back one day, and Calendar carries
            // the change across month and year boundaries.
            instance.add(5, -1);
        }
        return Unit.INSTANCE;
    }
}
