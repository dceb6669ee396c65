package app.animation;

import app.model.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsumerCoroutine extends ku.i_2 implements Function2 {
    public Object value;
    public final Function1 onEvent;

    public ConsumerCoroutine(Function1 function1, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.onEvent = function1;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        ConsumerCoroutine consumerCoroutine = new ConsumerCoroutine(this.onEvent, continuationVar);
        consumerCoroutine.value = obj;
        return consumerCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumerCoroutine) create((Action) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Action action = (Action) this.value;
        this.onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
