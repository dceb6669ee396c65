/*
 * Continuation for AppHelper.loadWorkoutProgress; its repository, context and label fields are
 * written by that method, and resuming re-enters it with this object.
 */
package app.plan.coroutine;

import android.content.Context;

import app.helper.AppHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanRepositoryContinuation extends ContinuationImpl {
    public AppHelper repository;
    public Context context;
    public final AppHelper owner;
    public Object result;
    public int label;

    public PlanRepositoryContinuation(AppHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks a resume, so loadWorkoutProgress reads its state from here
        // rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWorkoutProgress(null, this);
    }
}
