/*
 * Continuation for PlanActivity.showPlanReminder; its activity and label fields are written by
 * that method, and resuming re-enters it with this object.
 */
package app.plan.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanContinuation extends ContinuationImpl {
    public final PlanActivity owner;
    public PlanActivity activity;
    public Object result;
    public int label;

    public PlanContinuation(PlanActivity owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resume, so showPlanReminder reads its state from here rather than
        // from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showPlanReminder(null, this);
    }
}
