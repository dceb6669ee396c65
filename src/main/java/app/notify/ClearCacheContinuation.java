/*
 * Suspension state for NotificationRuleKt.clearCache, keeping the held Mutex across suspension.
 * Resuming records the result, flags the label's sign bit and re-enters clearCache with this
 * object.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ClearCacheContinuation extends ContinuationImpl {
    public Mutex lock;

    public Object result;
    public int label;

    public ClearCacheContinuation(Continuation arg0) {
        super(arg0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return NotificationRuleKt.clearCache(this);
    }
}
