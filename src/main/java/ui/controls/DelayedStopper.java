/*
 * Coroutine that, when the workout state is enabled at launch, waits one second and then tells the
 * controller its timer finished; when disabled it returns at once and calls nothing. invoke builds
 * a fresh instance through create for each launch. invokeSuspend is a two-state machine: label 0
 * checks the flag and starts the delay, and label 1 is the resume after it.
 */
package ui.controls;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.player.WorkoutUiState;

public final class DelayedStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WorkoutUiState model;
    public final PlaybackControls controller;

    public DelayedStopper(WorkoutUiState workoutUiState, PlaybackControls playbackControls, Continuation continuation) {
        super(2, continuation);
        this.model = workoutUiState;
        this.controller = playbackControls;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedStopper(this.model, this.controller, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedStopper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // If the coroutine was cancelled during the delay, the failure is rethrown here and
            // onTimerFinished is skipped.
            ResultKt.throwOnFailure(obj);
            this.controller.onTimerFinished();
        } else {
            ResultKt.throwOnFailure(obj);
            // Enabled is read only once, before the delay, so a change during the wait does not
            // stop the callback.
            if (this.model.getEnabled()) {
                this.label = 1;
                if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only when delay returns without suspending; otherwise the call happens
                // in the resume branch above.
                this.controller.onTimerFinished();
            }
        }
        return Unit.INSTANCE;
    }
}
