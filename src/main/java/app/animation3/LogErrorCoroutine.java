/*
 * A coroutine body that writes one entry through LogUtils.log, passing the stored host, a message,
 * null and 6, then completes without suspending. invoke copies the instance with the same host
 * before running it, so a null completion in the constructor, as LifecycleObserverAction passes,
 * does no harm.
 */
package app.animation3;

import app.core2.AppHost;
import app.core2.LogUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppHost host;

    public LogErrorCoroutine(AppHost appHost, Continuation completion) {
        super(2, completion);
        this.host = appHost;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogErrorCoroutine(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown before anything is logged.
        ResultKt.throwOnFailure(result);
        LogUtils.log(this.host, com.bumptech.glide.c_2.o("", ""), null, 6);
        return Unit.INSTANCE;
    }
}
