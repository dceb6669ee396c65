package app.instruction.ui;

import app.workout.data.WorkoutProgressStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class InstructionPrefetchTask extends ku.i_2 implements Function2 {
    public final DisInstructionActivity activity;

    public InstructionPrefetchTask(DisInstructionActivity disInstructionActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = disInstructionActivity;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new InstructionPrefetchTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstructionPrefetchTask) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int initialState = DisInstructionActivity.INITIAL_STATE;
        WorkoutProgressStore.refreshTimestamps(activity.getViewModel().workoutId);
        return Unit.INSTANCE;
    }
}
