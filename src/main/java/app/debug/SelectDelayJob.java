/*
 * Coroutine body that copies the list element at index into a MutableLongState, so Compose code
 * reading that state observes the chosen value. It has no suspension point and completes on its
 * first run.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SelectDelayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final int index;
    public final MutableLongState clock;

    public SelectDelayJob(List list, int index, MutableLongState clock, Continuation completion) {
        super(2, completion);
        this.list = list;
        this.index = index;
        this.clock = clock;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each launch gets a fresh instance that carries the same list, index and state holder.
        return new SelectDelayJob(this.list, this.index, this.clock, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectDelayJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The element must be a Number. longValue drops any fraction, so 2.9 becomes 2, and an
        // index outside the list throws and fails the coroutine before the state changes.
        long longValue = ((Number) this.list.get(this.index)).longValue();
        this.clock.setLongValue(longValue);
        return Unit.INSTANCE;
    }
}
