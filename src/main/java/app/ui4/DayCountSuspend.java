/*
 * Coroutine body that counts the workouts recorded for the current day and returns that count as
 * an Integer. It takes the current time in milliseconds, moves it to the start of the day with
 * UiHelpers.startOfDayMillis, asks WorkoutQueries for the workouts on that date and returns the
 * list's size. There is no suspension point, so it finishes in a single call.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.input.key.UiHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout8.WorkoutQueries;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DayCountSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public DayCountSuspend(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new DayCountSuspend(2, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation2) {
        return ((DayCountSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Integer(WorkoutQueries.getWorkoutsByDate(UiHelpers.startOfDayMillis(System.currentTimeMillis())).size());
    }
}
