package app.notify;

import app.continuation.Continuation2;

import app.coroutines.BuildersKt;
import app.coroutines.Dispatchers;

import app.suspend.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultKt;

import app.intrinsics.CoroutineSingletons;

/**
 * Reacts to a Boolean signal by starting a full reschedule.
 */
public final class SceneRefreshTask extends SuspendLambda implements Function2 {
    public SceneRefreshTask(int value, Continuation2 continuation) {
        super(value, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SceneRefreshTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean value is ignored; any emission triggers the same work.
        return ((SceneRefreshTask) create((Boolean) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // This only launches the work on the IO dispatcher. It returns before scheduling
        // completes.
        BuildersKt.launch(ReminderScheduler.scope, Dispatchers.IO, new ScheduleAllCoroutine(2, null), 2);
        return Unit.INSTANCE;
    }
}
