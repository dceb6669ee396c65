/*
 * Runs the optional ActionCallback's execute once when launched and then completes with Unit
 * without suspending. create copies the callback and token into a fresh instance, and invoke runs
 * that copy's body at once.
 */
package app.tasks3;

import callbacks.ActionCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.Token;

import kotlin.ResultKt;

public final class ActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionCallback callback;
    public final Token token;

    public ActionRunner(ActionCallback callback, Token token, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ActionRunner(callback, token, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        return ((ActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionCallback actionCallback = this.callback;
        // A null callback is allowed: the action is skipped, the token is not read, and the
        // coroutine still completes normally.
        if (actionCallback != null) {
            long id = token.id;
            actionCallback.execute();
        }
        return Unit.INSTANCE;
    }
}
