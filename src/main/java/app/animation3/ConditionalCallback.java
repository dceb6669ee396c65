/*
 * Coroutine body that reads a Boolean MutableState once and, only when it holds true, passes
 * EventE.INSTANCE to the stored callback. It never suspends, so one invokeSuspend call runs it to
 * completion and returns Unit.
 */
package app.animation3;

import androidx.compose.runtime.MutableState;

import app.iap3.EventE;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ConditionalCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flagState;
    public final Function1 callback;

    public ConditionalCallback(Continuation continuation, Function1 callback, MutableState flagState) {
        super(2, continuation);
        this.callback = callback;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored, and each launch gets a new instance that shares the same
        // callback and state.
        return new ConditionalCallback(continuation, callback, flagState);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConditionalCallback) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(value);

        // The state must hold a non-null Boolean, or the cast or unboxing throws. A value of false
        // skips the callback entirely.
        final boolean isFlagged = ((Boolean) flagState.getValue()).booleanValue();

        if (isFlagged) {
            final EventE event = EventE.INSTANCE;

            callback.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
