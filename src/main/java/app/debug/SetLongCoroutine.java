package app.debug;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLongCoroutine extends ku.i_2 implements Function2 {
    public final List items;
    public final int index;

    public final q1.b1_2 target;

    public SetLongCoroutine(List list, int index, q1.b1_2 timeClock, iu.a_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.index = index;
        this.target = timeClock;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 completion) {
        return new SetLongCoroutine(this.items, this.index, this.target, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetLongCoroutine) create((av.g0_2) coroutineScope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        long longValue = ((Number) this.items.get(this.index)).longValue();
        this.target.h(longValue);
        return Unit.INSTANCE;
    }
}
