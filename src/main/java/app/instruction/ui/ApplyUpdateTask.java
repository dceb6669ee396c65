package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyUpdateTask extends ku.i_2 implements Function2 {
    public WorkoutDetail state;
    public int label;
    public final WorkoutViewModel viewModel;

    public ApplyUpdateTask(WorkoutViewModel workoutViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ApplyUpdateTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyUpdateTask) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WorkoutDetail detail;
        ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                detail = (WorkoutDetail) ((dv.g1_2) viewModel.uiStateFlow.a).getValue();
                hv.c_2 dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                ComputeDelayTask computeTask = new ComputeDelayTask(viewModel, null);
                state = detail;
                label = 1;
                result = av.i0_2.x(dispatcher, computeTask, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                detail = this.state;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        WorkoutViewModel workoutViewModel = viewModel;
        WorkoutViewModel.updateDayProgress(workoutViewModel, detail.progressId, ((Number) result).intValue(), 12);
        return Unit.INSTANCE;
    }
}
