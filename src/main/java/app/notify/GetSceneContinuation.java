/*
 * Suspension state for NotificationRuleKt.getScene that keeps the scene id. Resuming marks the
 * label's sign bit and calls getScene again with this object.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSceneContinuation extends ContinuationImpl {
    public Object result;
    public int sceneId;

    public int label;
    public GetSceneContinuation(Continuation arg0) {
        super(arg0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return NotificationRuleKt.getScene(null, 0, this);
    }
}
