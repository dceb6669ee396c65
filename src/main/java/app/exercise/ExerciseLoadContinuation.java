/*
 * Saves the state and locals of LabelLoader.loadLabels across a suspension; on resume it records
 * the result, marks the label, and reenters loadLabels with null and zero arguments plus this
 * object.
 */
package app.exercise;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExerciseLoadContinuation extends ContinuationImpl {
    public Context context;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final LabelLoader owner;

    public ExerciseLoadContinuation(LabelLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLabels((Context) null, 0, 0, this);
    }
}
