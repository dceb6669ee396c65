/*
 * Collects WorkoutProgressStore's progress flow and, for each emitted value, runs a
 * ToggleLaunchJob that starts the view model's reload and sync jobs. Collection uses
 * collectLatest, so a block still running when a new value arrives is cancelled and the new one
 * starts. The coroutine completes only when collection ends, which is the state 1 resume that
 * returns Unit.
 */
package app.workout6;

import kotlin.coroutines.Continuation;
import app.workout.data.WorkoutProgressStore;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DispatchedToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExploreViewModel viewModel;
    public int state;
    public DispatchedToggleJob(ExploreViewModel exploreViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new DispatchedToggleJob(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((DispatchedToggleJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Flow progressFlow = WorkoutProgressStore.INSTANCE.getProgressFlow();
            // Built once with a null continuation; its invoke calls create, so each emitted value
            // runs in a fresh instance.
            ToggleLaunchJob toggleLaunchJob = new ToggleLaunchJob(viewModel, null);
            this.state = 1;
            // Stays suspended for as long as collection continues; state 1 is the resume once the
            // flow completes.
            if (FlowKt.collectLatest(progressFlow, toggleLaunchJob, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
