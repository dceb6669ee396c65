/*
 * Computes one Integer without suspending: if start is below minimum it returns minimum, otherwise
 * it returns the value of b_2.A(start, items). create and invoke make a fresh instance for each
 * run, and the scope argument is unused.
 */
package app.sync.tasks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int start;
    public final int minimum;
    public final List items;

    public CountCoroutine(int start, int minimum, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.start = start;
        this.minimum = minimum;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.minimum;
        List list = this.items;
        return new CountCoroutine(this.start, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block was resumed with a failure result, this rethrows it before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        int startValue = this.start;
        int i = this.minimum;
        // Example: start 2 with minimum 5 gives 5 and never reads items; start 7 with minimum 5
        // gives b_2.A(7, items). When the two values are equal, the second path is taken.
        int result = startValue >= i ? com.facebook.applinks.b_2.A(startValue, this.items) : i;
        return new Integer(result);
    }
}
