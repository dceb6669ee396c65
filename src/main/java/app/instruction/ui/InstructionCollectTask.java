package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class InstructionCollectTask extends ku.i_2 implements Function2 {
    public int label;
    public final DisInstructionActivity activity;

    public InstructionCollectTask(DisInstructionActivity disInstructionActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = disInstructionActivity;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new InstructionCollectTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstructionCollectTask) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                int initialState = DisInstructionActivity.INITIAL_STATE;
                dv.q0_2 viewmodelStateFlow = activity.getViewModel().viewmodelStateFlow;
                InstructionEventHandler handler = new InstructionEventHandler(activity, 1);
                label = 1;
                // Collecting never completes normally.
                com.bumptech.glide.d_2.H(viewmodelStateFlow, handler, this);
                return suspended;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
