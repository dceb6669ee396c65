/*
 * A two-argument suspend block that hands back its NotificationData argument unchanged. invoke
 * casts the first argument, and create binds it to a fresh copy. invokeSuspend then returns it
 * without suspending.
 */
package app.notify;

import androidx.core.app.notification.rule.NotificationData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotificationDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;

    public NotificationDataLambda(int arity, Continuation arg2) {
        super(arity, arg2);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy is always built with arity 2, whatever arity the template was given.
        NotificationDataLambda value0 = new NotificationDataLambda(2, completion);
        value0.data = value;
        return (Continuation)value0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((NotificationDataLambda)this.create(((NotificationData)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Returns the same object that was received, not a copy.
        return (NotificationData)this.data;
    }
}
