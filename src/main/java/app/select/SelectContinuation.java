/*
 * Continuation for SelectController.doSelect; its selectState and label fields are written by that
 * method, and resuming re-enters doSelect with this object.
 */
package app.select;

import app.suspend.ContinuationBase;

public final class SelectContinuation extends ContinuationBase {
    public SelectController selectState;
    public final SelectController selectOwner;
    public Object result;
    public int label;

    public SelectContinuation(SelectController selectOwner, ContinuationBase completion) {
        super(completion);
        this.selectOwner = selectOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label's sign bit as a resume before re-entering doSelect with the stored result
        // available.
        this.label |= Integer.MIN_VALUE;
        return this.selectOwner.doSelect(this);
    }
}
