package app.workout6;

import app.continuation.Continuation2;
import app.workout.data.WorkoutProgressStore;
import com.bumptech.glide.c_2;
import coroutine.CoroutineScope;
import flow.Coroutines;
import flow.FlowSource;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import outcome.ResultKt;

public final class DispatchedToggleJob extends SuspendLambda implements Function2 {

    public final ExploreViewModel viewModel;
    public int state;
    public DispatchedToggleJob(ExploreViewModel exploreViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        return new DispatchedToggleJob(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((DispatchedToggleJob) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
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
            FlowSource progressFlow = WorkoutProgressStore.progressFlow;
            ToggleLaunchJob toggleLaunchJob = new ToggleLaunchJob(viewModel, null);
            this.state = 1;
            if (Coroutines.collectEach(progressFlow, toggleLaunchJob, (Continuation2) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
