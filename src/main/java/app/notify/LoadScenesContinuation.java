/*
 * Suspension state for NotificationRuleKt.loadScenes, keeping the force flag, the held Mutex and
 * an intermediate value across suspension. Resuming sets the label's sign bit and re-enters
 * loadScenes with this object.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class LoadScenesContinuation extends ContinuationImpl {
    public boolean force;
    public Mutex lock;
    public Object result;
    public Object value;

    public int label;
    public LoadScenesContinuation(Continuation arg0) {
        super(arg0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return NotificationRuleKt.loadScenes(null, false, this);
    }
}
