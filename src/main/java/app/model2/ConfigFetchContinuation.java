/*
 * Coroutine block that pushes the week view's current timestamp into WorkoutProgressStore.
 * SyncContinuation runs it through withContext on the IO dispatcher and waits for it before
 * reloading the week, so the store refresh happens off the calling thread and finishes first. It
 * never suspends itself, so invokeSuspend completes in one pass and returns Unit.
 */
package app.model2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.workout.data.WorkoutProgressStore;

public final class ConfigFetchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final WeekProgressViewModel owner;

    public ConfigFetchContinuation(WeekProgressViewModel weekProgressViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = weekProgressViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ConfigFetchContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfigFetchContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The timestamp is read when the block runs, not when it was created, so a state change
        // between launch and run is picked up.
        WorkoutProgressStore.INSTANCE.refreshTimestamps(((WeekProgressState) this.owner.getUiStateFlow().getValue()).getTimestamp());
        return Unit.INSTANCE;
    }
}
