/*
 * Wraps a callback in a coroutine body that runs it only if a Boolean state is true at the moment
 * the coroutine starts. The body never suspends, so it finishes in the same call that begins it.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ConditionalInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final Function0 action;

    /**
     * The callback comes before the state here, the reverse of the field declarations.
     */
    public ConditionalInvoke(Continuation continuation, Function0 overrideTask, MutableState mutableState) {
        super(2, continuation);
        this.flag = mutableState;
        this.action = overrideTask;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Passes the same callback and state to a new instance. The scope argument is not kept.
        return new ConditionalInvoke(continuation, action, flag);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ConditionalInvoke) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, before the flag is read.
        ResultKt.throwOnFailure(result);
        // The flag is read once, so a later change does not trigger the callback from this run.
        if (((Boolean) flag.getValue()).booleanValue()) {
            // Any exception from the callback propagates out of the coroutine.
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
