/*
 * Passes a new IapFlagState built with false to a callback, once per run, without suspending.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import app.iap3.IapFlagState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetVisibleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the flag state. The same callback is passed to each new instance from create.
     */
    public final Function1 $callback;

    public SetVisibleCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetVisibleCoroutine(this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVisibleCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new state object is built on each run rather than reused.
        this.$callback.invoke(new IapFlagState(false));
        return Unit.INSTANCE;
    }
}
