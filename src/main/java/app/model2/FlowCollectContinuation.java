/*
 * Coroutine block that ties a ProgressViewModel to WorkoutProgressStore's progress flow, where
 * each emitted value triggers a reload through BooleanSignalContinuation. collectLatest cancels
 * the action still running for an older value when a newer one arrives, so only the latest
 * emission is sure to finish its reload. The state field is the resume label: 0 on first entry, 1
 * once collection has been started.
 */
package app.model2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.workout.data.WorkoutProgressStore;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final ProgressViewModel owner;

    public FlowCollectContinuation(ProgressViewModel progressViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = progressViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FlowCollectContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowCollectContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        // Label 1 means re-entry after collectLatest suspended and later completed, so only a
        // failure result needs handling; any other label is an invalid resume and throws.
        if (label != 0) {
            if (label == 1) {
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            Flow stateFlow = WorkoutProgressStore.INSTANCE.getProgressFlow();
            BooleanSignalContinuation booleanSignalContinuation = new BooleanSignalContinuation(this.owner, null);
            // Set before the call so that, if collection suspends, the resumed call takes the
            // label-1 path instead of starting a second collection.
            this.state = 1;
            if (FlowKt.collectLatest(stateFlow, booleanSignalContinuation, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
