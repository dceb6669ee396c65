/*
 * When a callback is present, reports one event for the token whose message is the one-based
 * index, then a fixed string, then the label; it completes with Unit without suspending. create
 * copies the callback, token, index and label into a fresh instance, and invoke runs that
 * instance's body at once.
 */
package app.tasks3;

import callbacks.ActionCallback;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.Token;

import kotlin.ResultKt;

public final class IndexedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionCallback callback;
    public final Token token;
    /**
     * Zero-based position; it is shifted up by one only when the message is built, so index 0 is
     * reported as 1.
     */
    public final int index;
    public final String label;

    public IndexedLogger(ActionCallback callback, Token token, int index, String label, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.token = token;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int index = this.index;
        String label = this.label;
        return new IndexedLogger(callback, token, index, label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        return ((IndexedLogger) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionCallback actionCallback = this.callback;
        // With a null callback nothing is reported, and the coroutine still returns Unit.
        if (actionCallback != null) {
            // Example: index 2 with the label Squat gives 3, then this fixed string, then Squat.
            String string = c_2.o("", "");
            // Reports a one-based position followed by the label
            actionCallback.reportEvent(token.id, (index + 1) + string + label);
        }
        return Unit.INSTANCE;
    }
}
