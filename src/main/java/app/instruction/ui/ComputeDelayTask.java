package app.instruction.ui;

import app.workout.data.WorkoutProgressStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComputeDelayTask extends ku.i_2 implements Function2 {
    public final WorkoutViewModel viewModel;

    public ComputeDelayTask(WorkoutViewModel workoutViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ComputeDelayTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ComputeDelayTask) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return new Integer(WorkoutProgressStore.getDayProgressValue(viewModel.selectedIndex, viewModel.workoutId));
    }
}
