/*
 * Three-argument coroutine body that pushes a ValueMapper update carrying an int into the view
 * model. When the boolean argument is false, it then waits 100 ms with kotlinx delay before
 * completing; when the boolean is true, it completes straight after the update.
 */
package app.instruction.ui;

import app.contracts.Callback3;
import app.player.ValueMapper;

import kotlin.Unit;

public final class ThrottledUpdateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Callback3 {
    public int label;
    public int delayValue;
    public boolean enabled;
    public final WorkoutViewModel viewModel;

    public ThrottledUpdateTask(WorkoutViewModel workoutViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = workoutViewModel;
    }

    /**
     * Each call builds a fresh task holding the int and boolean, so this receiver only supplies
     * viewModel and concurrent calls share no label state.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int intValue = ((Number) first).intValue();
        boolean booleanValue = ((Boolean) second).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
        ThrottledUpdateTask task = new ThrottledUpdateTask(viewModel, continuation);
        task.delayValue = intValue;
        task.enabled = booleanValue;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                int value = delayValue;
                boolean flag = enabled;
                // The update always happens first, whatever the flag; only the completion is held
                // back.
                viewModel.updateState((kotlin.jvm.functions.Function1) new ValueMapper(value, 19));
                if (!flag) {
                    label = 1;
                    if (kotlinx.coroutines.DelayKt.delay(100L, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            // Resumption after the 100 ms wait; a cancelled wait rethrows here after the update
            // has already been applied.
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
