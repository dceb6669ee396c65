/*
 * A two-argument suspend block that starts ScheduleAllCoroutine(2, null) on
 * ReminderScheduler.scope with the IO dispatcher each time it runs. It returns Unit at once
 * without waiting for that coroutine.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SceneRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public SceneRefreshTask(int value, Continuation continuation) {
        super(value, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SceneRefreshTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Boolean, so a non-Boolean value fails here, but create
        // then discards it.
        return ((SceneRefreshTask) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Each run launches a separate coroutine, so repeated calls can leave several scheduling
        // passes running at the same time.
        BuildersKt.launch(ReminderScheduler.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScheduleAllCoroutine(2, null));
        return Unit.INSTANCE;
    }
}
