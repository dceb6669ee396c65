package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugActivityTimestampCoroutine extends ku.i_2 implements Function2 {
    public final DebugActivity $activity;
    public final long $timestamp;

    public DebugActivityTimestampCoroutine(DebugActivity debugActivity, long j, iu.a_2 continuation2) {
        super(2, continuation2);
        this.$activity = debugActivity;
        this.$timestamp = j;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation2) {
        return new DebugActivityTimestampCoroutine(this.$activity, this.$timestamp, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugActivityTimestampCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSuspended = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DebugActivity.insertDebugWorkout(this.$activity, this.$timestamp);
        return Unit.INSTANCE;
    }
}
