package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.continuation.Continuation2;
import app.input.key.UiHelpers;
import async.CoroutineScope;
import coroutine.SuspendLambda;
import data.WorkoutQueries;
import intrinsics.CoroutineSingletons;
import util.ResultKt;

public final class DayCountSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Integer>, Object> {
    public DayCountSuspend(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new DayCountSuspend(2, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Integer> continuation2) {
        return ((DayCountSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Integer(WorkoutQueries.getWorkoutsByDate(UiHelpers.startOfDayMillis(System.currentTimeMillis())).size());
    }
}
