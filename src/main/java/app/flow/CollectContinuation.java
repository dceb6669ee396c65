/*
 * Suspension state for StateCollector.forEachSuspend. The fields carry the loop's block, iterator,
 * resume value and label from one suspension to the next, and invokeSuspend re-enters
 * forEachSuspend with this object so the loop carries on where it stopped.
 */
package app.flow;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import app.player.StateCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Function2 block;
    public Iterator iterator;
    public Object result;
    public int label;
    public final StateCollector collector;

    public CollectContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, the Kotlin coroutine convention by which
        // the re-entered function reuses this object instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.forEachSuspend(null, this);
    }
}
