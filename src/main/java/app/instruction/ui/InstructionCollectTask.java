/*
 * Coroutine body that collects the activity's view-model effect flow, handing collect an
 * InstructionEffectCollector built around an InstructionEventHandler for the activity. It sets
 * label to 1 before collecting and then reports suspension whatever collect returns. A later
 * resumption at label 1 only rethrows a failure or finishes with Unit.
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class InstructionCollectTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DisInstructionActivity activity;

    public InstructionCollectTask(DisInstructionActivity disInstructionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = disInstructionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InstructionCollectTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstructionCollectTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                int initialState = DisInstructionActivity.INITIAL_STATE;
                // The flow is fetched from getViewModelInstance() each time the body starts, so a
                // fresh run reads the current view model.
                kotlinx.coroutines.flow.Flow viewmodelStateFlow = activity.getViewModelInstance().getEffectFlow();
                InstructionEventHandler handler = new InstructionEventHandler(activity, 1);
                // Set before collect so that, if collect suspends, the resumption lands in case 1.
                label = 1;
                // Collecting never completes normally.
                viewmodelStateFlow.collect(new InstructionEffectCollector(handler), this);
                return suspended;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
