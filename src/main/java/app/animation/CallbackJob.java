/*
 * Coroutine body that reads an int from the held z0.d_2 object, wraps it in an IntStateF and
 * passes it to the callback. It has no suspension point, so it finishes within a single
 * invokeSuspend call.
 */
package app.animation;

import app.model.IntStateF;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackJob extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final z0.d_2 animatable;

    public CallbackJob(Continuation continuation2, Function1 function1, z0.d_2 pagerState) {
        super(2, continuation2);
        this.callback = function1;
        this.animatable = pagerState;
    }

    /**
     * Each launch gets a new instance that carries the same callback and z0.d_2 reference; the
     * scope argument is ignored.
     */
    public final Continuation create(Object obj, Continuation continuation2) {
        z0.d_2 pagerState = this.animatable;
        return new CallbackJob(continuation2, this.callback, pagerState);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. No suspension follows, so the
        // COROUTINE_SUSPENDED local is never returned.
        ResultKt.throwOnFailure(obj);
        IntStateF value = new IntStateF(this.animatable.j());
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
