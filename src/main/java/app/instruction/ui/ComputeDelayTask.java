/*
 * Coroutine body with no suspension point that returns a boxed Integer read from
 * WorkoutProgressStore for the view model's selected index and workout id. ApplyUpdateTask hands
 * it, with the IO dispatcher, to av.i0_2.x.
 */
package app.instruction.ui;

import app.workout.data.WorkoutProgressStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComputeDelayTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;

    public ComputeDelayTask(WorkoutViewModel workoutViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ComputeDelayTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ComputeDelayTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The getters are read when the body runs, not when the task is built, so a selection
        // change in between is picked up.
        return new Integer(WorkoutProgressStore.INSTANCE.getDayProgressValue(viewModel.getSelectedIndex(), viewModel.getWorkoutId()));
    }
}
