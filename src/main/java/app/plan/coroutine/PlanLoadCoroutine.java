/*
 * Coroutine body that subscribes to WorkoutProgressStore.progressFlow and, through
 * PlanResetAction, dispatches a reset to the plan view model for each emitted value. It uses the
 * same two-state label machine as the other plan coroutines: state 0 starts collecting, and state
 * 1 is the resumption after collect returns.
 */
package app.plan.coroutine;

import kotlin.coroutines.Continuation;

import app.flow.EventFlow;
import app.flow.Flows;

import app.intrinsics.SuspendMarker;

import app.scope.LaunchScope;

import app.suspend.SuspendBlock;

import app.workout.data.WorkoutProgressStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanLoadCoroutine extends SuspendBlock implements Function2 {
    public int label;
    public final PlanActivity activity;

    public PlanLoadCoroutine(PlanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanLoadCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            EventFlow progressFlow = WorkoutProgressStore.progressFlow;
            // The action is built without a completion of its own; Flows.collect receives it
            // together with this coroutine as the continuation.
            PlanResetAction planResetAction = new PlanResetAction(this.activity, null);
            this.label = 1;
            // If collect suspends, this body returns the marker and continues in the state-1
            // branch when it is resumed; a failure passed in then is rethrown by throwOnFailure.
            if (Flows.collect(progressFlow, planResetAction, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
