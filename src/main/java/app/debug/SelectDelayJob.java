package app.debug;

import app.continuation.Continuation2;
import compose.TimeClock;
import concurrency.CoroutineScope;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.ResultKt;

public final class SelectDelayJob extends SuspendLambda implements Function2 {
    public final List list;
    public final int index;
    public final TimeClock clock;

    public SelectDelayJob(List list, int index, TimeClock clock, Continuation2 completion) {
        super(2, completion);
        this.list = list;
        this.index = index;
        this.clock = clock;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new SelectDelayJob(this.list, this.index, this.clock, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectDelayJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long longValue = ((Number) this.list.get(this.index)).longValue();
        this.clock.setLongValue(longValue);
        return Unit.INSTANCE;
    }
}
