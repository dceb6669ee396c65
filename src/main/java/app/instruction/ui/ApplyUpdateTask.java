/*
 * Coroutine body that snapshots the current WorkoutDetail and gets an integer by handing
 * ComputeDelayTask and the IO dispatcher to av.i0_2.x. It then passes the snapshot's progressId
 * and that integer to WorkoutViewModel.updateDayProgress. The label field picks where
 * invokeSuspend resumes, and the state field keeps the snapshot across the suspension.
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyUpdateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public WorkoutDetail state;
    public int label;
    public final WorkoutViewModel viewModel;

    public ApplyUpdateTask(WorkoutViewModel workoutViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ApplyUpdateTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyUpdateTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WorkoutDetail detail;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The snapshot is taken before the computation, so progressId reflects the state
                // at this point even if the flow changes while the task waits.
                detail = (WorkoutDetail) ((dv.g1_2) viewModel.uiStateFlow.a).getValue();
                hv.c_2 dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                ComputeDelayTask computeTask = new ComputeDelayTask(viewModel, null);
                // Stored in a field because locals are lost when the method returns suspended;
                // case 1 reads it back.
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
                // Any label other than 0 or 1 means the object was resumed in a state this method
                // never sets.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        WorkoutViewModel workoutViewModel = viewModel;
        WorkoutViewModel.updateDayProgress(workoutViewModel, detail.progressId, ((Number) result).intValue(), 12);
        return Unit.INSTANCE;
    }
}
