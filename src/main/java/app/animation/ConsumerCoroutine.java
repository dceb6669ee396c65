/*
 * Forwards an Action to the onEvent callback as a two-argument suspend lambda that never suspends.
 * invoke builds a fresh copy through create, which stores the first argument in value. It then
 * runs invokeSuspend on that copy, so on this path the Action handed to onEvent is the one just
 * passed to invoke.
 */
package app.animation;

import app.model.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsumerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function1 onEvent;

    public ConsumerCoroutine(Function1 function1, kotlin.coroutines.Continuation continuationVar) {
        super(2, continuationVar);
        this.onEvent = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        ConsumerCoroutine consumerCoroutine = new ConsumerCoroutine(this.onEvent, continuationVar);
        consumerCoroutine.value = obj;
        return consumerCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an Action fails here with ClassCastException, before
        // onEvent is reached.
        return ((ConsumerCoroutine) create((Action) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumption carrying a failure is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        Action action = (Action) this.value;
        this.onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
