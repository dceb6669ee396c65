/*
 * Continuation for SessionRegistry.getOrCreateSession: it stores the resumed result and the state
 * label, and on resume calls that method again with 0L, 0 and itself as arguments. The time, count
 * and source fields are neither read nor written in this class.
 */
package app.workout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;

public final class TimedSuspendContinuation extends ContinuationImpl {
    public long time;
    public int count;
    public Semaphore source;
    public Object result;
    public int label;
    public final SessionRegistry owner;

    public TimedSuspendContinuation(SessionRegistry sessionRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrCreateSession(0L, 0, this);
    }
}
