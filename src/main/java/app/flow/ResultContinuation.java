/*
 * Continuation whose invokeSuspend records the resume value, sets the label's sign bit and
 * re-enters com.bumptech.glide.d_2.H with two nulls and this object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        com.bumptech.glide.d_2.H(null, null, this);
        // Returns COROUTINE_SUSPENDED whatever H returned, so the caller waits for this
        // continuation to be resumed again.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
