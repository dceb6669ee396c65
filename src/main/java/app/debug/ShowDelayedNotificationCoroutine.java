package app.debug;

import app.workout.data.WorkoutProgressStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDelayedNotificationCoroutine extends ku.i_2 implements Function2 {
    public final long $durationMillis;

    public ShowDelayedNotificationCoroutine(long j, iu.a_2 continuation2) {
        super(2, continuation2);
        this.$durationMillis = j;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation2) {
        return new ShowDelayedNotificationCoroutine(this.$durationMillis, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDelayedNotificationCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSuspended = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutProgressStore.saveDayProgress(0, 0, 0, this.$durationMillis, true);
        return Unit.INSTANCE;
    }
}
