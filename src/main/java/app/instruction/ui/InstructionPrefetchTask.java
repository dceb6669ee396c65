/*
 * Single-step coroutine body that asks WorkoutProgressStore to refresh timestamps for the workout
 * id of the activity's view model, then completes with Unit. It has no label field and no
 * suspension point, so a run ends inside its first invokeSuspend call unless the store call
 * throws.
 */
package app.instruction.ui;

import app.workout.data.WorkoutProgressStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class InstructionPrefetchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DisInstructionActivity activity;

    public InstructionPrefetchTask(DisInstructionActivity disInstructionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = disInstructionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InstructionPrefetchTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstructionPrefetchTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int initialState = DisInstructionActivity.INITIAL_STATE;
        // The workout id is read at run time from getViewModelInstance(); any exception from
        // refreshTimestamps propagates out of this body to its caller.
        WorkoutProgressStore.INSTANCE.refreshTimestamps(activity.getViewModelInstance().getWorkoutId());
        return Unit.INSTANCE;
    }
}
