/*
 * Suspend lambda of three arguments that only runs a stored callback. invoke ignores the first two
 * arguments, builds a fresh instance on the continuation given third and runs it. The callback is
 * called synchronously and nothing suspends, so Unit is returned directly.
 */
package app.indicator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RunCallbackAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0 callback;

    public RunCallbackAction(Function0 function0, Continuation continuation) {
        super(3, continuation);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return new RunCallbackAction(this.callback, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the callback can run.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
