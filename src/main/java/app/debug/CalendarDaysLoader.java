package app.debug;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import timeutil.DateUtils;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class CalendarDaysLoader extends ku.i_2 implements Function2 {
    public final DebugActivity $activity;

    public CalendarDaysLoader(DebugActivity debugActivity, iu.a_2 continuation2) {
        super(2, continuation2);
        this.$activity = debugActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation2) {
        return new CalendarDaysLoader(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CalendarDaysLoader) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSuspended = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Calendar instance = Calendar.getInstance();
        // One entry per day, going back from today.
        for (int i = 0; i < 1001; i++) {
            DebugActivity.insertDebugWorkout(this.$activity, DateUtils.startOfDay(instance.getTimeInMillis()));
            instance.add(5, -1);
        }
        return Unit.INSTANCE;
    }
}
