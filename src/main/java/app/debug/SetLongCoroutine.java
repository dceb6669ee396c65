/*
 * Copies one element of a list of numbers into a MutableLongState when run. It does not suspend,
 * so invokeSuspend completes in a single pass and returns Unit. create passes the same list
 * reference, index and state to a fresh instance for each invoke.
 */
package app.debug;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLongCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final int index;

    public final androidx.compose.runtime.MutableLongState target;

    public SetLongCoroutine(List list, int index, androidx.compose.runtime.MutableLongState timeClock, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.index = index;
        this.target = timeClock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SetLongCoroutine(this.items, this.index, this.target, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetLongCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Going through Number accepts both Integer and Long elements: for items [100, 500] and
        // index 1 the state becomes 500L. An index outside the list throws
        // IndexOutOfBoundsException, and a non-numeric element throws ClassCastException.
        long longValue = ((Number) this.items.get(this.index)).longValue();
        this.target.setLongValue(longValue);
        return Unit.INSTANCE;
    }
}
