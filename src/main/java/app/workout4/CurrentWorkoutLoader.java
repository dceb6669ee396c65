/*
 * A coroutine body that reads the latest workout and packs it, together with the progress stored
 * for its day, into a WorkoutDayEntry. It never suspends, so it has no label and finishes in a
 * single call. Any exception from the query or the progress lookup is logged and turned into null,
 * the same result as having no workout.
 */
package app.workout4;

import androidx.room.data.model.DayProgress;
import androidx.room.data.model.Workout;

import app.log.Logger2;
import app.workout.data.WorkoutProgressStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.workout8.WorkoutQueries;

public final class CurrentWorkoutLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CurrentWorkoutLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CurrentWorkoutLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Workout workout = WorkoutQueries.getLatestWorkout();
            // With no workout there is nothing to resume, so callers receive null rather than an
            // entry.
            if (workout == null) {
                return null;
            }
            int day = workout.getDay();
            // The day is read once and used both for the progress lookup and for the entry.
            DayProgress dayProgress = WorkoutProgressStore.INSTANCE.getDayProgress(day, workout.getWorkoutId());
            return new WorkoutDayEntry(workout.getWorkoutId(), day, dayProgress, workout.getEndTime());
        } catch (Exception e) {
            Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
            return null;
        }
    }

    public CurrentWorkoutLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
