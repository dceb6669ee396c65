/*
 * Turns a one-argument callback that receives an index into a coroutine launch on the captured
 * scope. caseId 0 starts a SetLongCoroutine and any other value starts a SelectDelayJob. Both
 * receive the same list, the index and the MutableLongState, and invoke returns Unit as soon as
 * the job is launched.
 */
package app.debug;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class IndexedLaunch implements Function1 {
    public final int caseId;
    public final CoroutineScope scope;
    public final List items;
    public final MutableLongState target;

    public IndexedLaunch(CoroutineScope scope, List items, MutableLongState timeState, int caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.items = items;
        this.target = timeState;
    }

    @Override
    public final Object invoke(Object i) {
        switch (this.caseId) {
            // The argument is cast to Integer and unboxed. A null argument throws
            // NullPointerException and a non-Integer throws ClassCastException, both before any
            // coroutine starts.
            case 0: return launchSetLong(this.scope, this.items, this.target, (Integer) i);
            default: return launchSelectDelay(this.scope, this.items, this.target, (Integer) i);
        }
    }

    static Unit launchSetLong(CoroutineScope scope, List sampleDelays, MutableLongState timeState, int i) {
        SetLongCoroutine coroutine = new SetLongCoroutine(sampleDelays, i, timeState, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the body at once. The returned Job is dropped, so this
        // launch can only be cancelled through the scope.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }

    static Unit launchSelectDelay(CoroutineScope scope, List sampleDelays, MutableLongState timeState, int i) {
        SelectDelayJob coroutine = new SelectDelayJob(sampleDelays, i, timeState, null);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
