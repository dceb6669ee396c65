/*
 * Coroutine body that makes one call to WorkoutProgressStore.saveDayProgress with the captured
 * long and completes in a single step without suspending. create() copies that long into each new
 * instance.
 */
package app.debug;

import app.workout.data.WorkoutProgressStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDelayedNotificationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final long $durationMillis;

    public ShowDelayedNotificationCoroutine(long j, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$durationMillis = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ShowDelayedNotificationCoroutine(this.$durationMillis, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDelayedNotificationCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The first three arguments are fixed at 0 and the last at true, so only the captured long
        // differs between runs.
        WorkoutProgressStore.saveDayProgress(0, 0, 0, this.$durationMillis, true);
        return Unit.INSTANCE;
    }
}
