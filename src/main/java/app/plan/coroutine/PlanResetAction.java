/*
 * Per-value handler that asks the plan view model to reset: every invocation dispatches
 * ResetEvent.INSTANCE, whatever Boolean it receives.
 */
package app.plan.coroutine;

import kotlin.coroutines.Continuation;

import app.helper.AppHelper;

import app.intrinsics.SuspendMarker;

import app.suspend.SuspendBlock;

import app.workout.plan.ResetEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanResetAction extends SuspendBlock implements Function2 {

    public final PlanActivity activity;

    public PlanResetAction(PlanActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is not kept, so every copy behaves the same way.
        return new PlanResetAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException on a null value; the true or false value itself is
        // not used after this.
        value.booleanValue();
        return ((PlanResetAction) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Runs to the end without suspending; a failure passed in is rethrown before the event is
        // dispatched.
        ResultUtils.throwOnFailure(obj);
        AppHelper helper = PlanActivity.helper;
        this.activity.getViewModel().dispatch(ResetEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
