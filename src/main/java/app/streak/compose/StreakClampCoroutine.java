/*
 * Computes an Integer without suspending. When current is at least minimum it returns
 * com.facebook.applinks.b_2.A(current, items); otherwise it returns minimum and never reads items.
 */
package app.streak.compose;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakClampCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int current;
    public final int minimum;
    public final List items;

    public StreakClampCoroutine(int i, int i2, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.current = i;
        this.minimum = i2;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StreakClampCoroutine(this.current, this.minimum, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakClampCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Current 2 and minimum 5 give 5 directly, while current 7 and minimum 5 give b_2.A(7,
        // items). Equal values, such as 5 and 5, take the b_2.A branch.
        return new Integer(this.current >= this.minimum ? com.facebook.applinks.b_2.A(this.current, this.items) : this.minimum);
    }
}
