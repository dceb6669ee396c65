/*
 * Coroutine body that loads the week's workouts for HistoryActivity and stores on the activity
 * both the raw list and the items built from it. WorkoutQueries.getWeekWorkouts is called with
 * null, the result goes into dataList, and HistoryActivity.buildItems turns it into workoutList.
 * There is no suspension point, so it runs to completion in one call and only writes these two
 * fields.
 */
package app.ui4;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout8.WorkoutQueries;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity;

public final class HistoryLoadSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryActivity activity;

    public HistoryLoadSuspend(HistoryActivity historyActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = historyActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new HistoryLoadSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((HistoryLoadSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList weekWorkouts = WorkoutQueries.getWeekWorkouts(null);
        HistoryActivity historyActivity = this.activity;
        // dataList is assigned before buildItems runs, so buildItems sees the new list on the
        // activity as well as through its argument.
        historyActivity.dataList = weekWorkouts;
        historyActivity.workoutList = HistoryActivity.buildItems(historyActivity, weekWorkouts);
        return Unit.INSTANCE;
    }
}
