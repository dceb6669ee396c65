package app.streak.compose;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakSizeCoroutine extends ku.i_2 implements Function2 {
    public final List items;

    public StreakSizeCoroutine(List list, iu.a_2 continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new StreakSizeCoroutine(this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakSizeCoroutine) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return new Integer(com.facebook.applinks.b_2.x(this.items));
    }
}
