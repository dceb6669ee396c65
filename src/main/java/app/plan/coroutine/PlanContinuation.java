package app.plan.coroutine;

import app.suspend.ContinuationBase;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanContinuation extends ContinuationBase {
    public final PlanActivity owner;
    public PlanActivity activity;
    public Object result;
    public int label;

    public PlanContinuation(PlanActivity owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return PlanActivity.showPlanReminder(this.owner, null, this);
    }
}
