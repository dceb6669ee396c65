/*
 * Saved state for a suspended EventLogger.logGuideEvent call. On resumption, invokeSuspend stores
 * the result, sets the sign bit of label and re-enters logGuideEvent with null arguments and this
 * object as the continuation.
 */
package app.workout4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public String value;
    public Object result;
    public int label;
    public final EventLogger this$0;

    public ContextContinuation(EventLogger eventLogger, Continuation continuation) {
        super(continuation);
        this.this$0 = eventLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logGuideEvent(null, null, this);
    }
}
