/*
 * Coroutine body that inserts one debug workout for a single captured timestamp into the activity.
 * create() rebuilds it with the same activity and timestamp, invoke() chains create and
 * invokeSuspend, and the body completes in one step.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugActivityTimestampCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugActivity $activity;
    public final long $timestamp;

    public DebugActivityTimestampCoroutine(DebugActivity debugActivity, long j, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = debugActivity;
        this.$timestamp = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new DebugActivityTimestampCoroutine(this.$activity, this.$timestamp, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugActivityTimestampCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The timestamp is inserted exactly as captured. Unlike the multi-day loader, it does not
        // pass through DateUtils.startOfDay here.
        DebugActivity.insertDebugWorkout(this.$activity, this.$timestamp);
        return Unit.INSTANCE;
    }
}
