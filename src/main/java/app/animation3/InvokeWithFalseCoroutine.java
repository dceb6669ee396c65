/*
 * A coroutine body with no suspension point: once started, it passes an IapFlagState holding false
 * to the onUpdate callback and completes. Because nothing suspends, it keeps no state field, and
 * invoke clones it with the same callback and runs the body straight through.
 */
package app.animation3;

import app.iap3.IapFlagState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeWithFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onUpdate;

    public InvokeWithFalseCoroutine(Function1 onUpdate, Continuation completion) {
        super(2, completion);
        this.onUpdate = onUpdate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeWithFalseCoroutine(this.onUpdate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeWithFalseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown here, so in that case the callback is skipped.
        ResultKt.throwOnFailure(result);
        this.onUpdate.invoke(new IapFlagState(false));
        return Unit.INSTANCE;
    }
}
