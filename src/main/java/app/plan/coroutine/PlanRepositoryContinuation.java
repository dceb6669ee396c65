package app.plan.coroutine;

import android.content.Context;

import app.helper.AppHelper;

import app.suspend.ContinuationBase;

public final class PlanRepositoryContinuation extends ContinuationBase {
    public AppHelper repository;
    public Context context;
    public final AppHelper owner;
    public Object result;
    public int label;

    public PlanRepositoryContinuation(AppHelper owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWorkoutProgress(null, this);
    }
}
