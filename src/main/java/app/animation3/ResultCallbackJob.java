/*
 * Passes a new IapFlagState built with true to the stored callback exactly once per run and
 * returns Unit. There is no suspension point, so the whole body finishes in the first
 * invokeSuspend call.
 */
package app.animation3;

import app.iap3.IapFlagState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResultCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public ResultCallbackJob(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not stored, and every launch builds a fresh instance that shares
        // only the callback.
        return new ResultCallbackJob(callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ResultCallbackJob) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(value);
        // A new IapFlagState is created on each run, so separate runs never hand the callback the
        // same object.
        final IapFlagState iapResult = new IapFlagState(true);

        callback.invoke(iapResult);
        return Unit.INSTANCE;
    }
}
