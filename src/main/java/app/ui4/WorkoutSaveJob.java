/*
 * A suspend lambda with no suspension points that records a SessionRecord as completed. It saves
 * day progress for the record's kind and start time, inserts a Workout built from the record with
 * the current time, and logs an analytics event. A null record skips all three steps and the
 * lambda simply returns Unit.
 */
package app.ui4;

import androidx.room.data.model.Workout;
import kotlin.coroutines.Continuation;
import app.log2.AnalyticsEvents;
import app.workout.data.WorkoutProgressStore;
import app.workout2.SessionRecord;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.workout8.WorkoutQueries;

public final class WorkoutSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SessionRecord workout;

	public WorkoutSaveJob(SessionRecord workout, Continuation completion) {
		super(2, completion);
		this.workout = workout;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new WorkoutSaveJob(this.workout, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((WorkoutSaveJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		SessionRecord workout = this.workout;
		if (workout != null) {
			long startTime = workout.startTime;
			// Day progress is keyed by the record's kind and start time, with the constant
			// arguments 1, 1 and false.
			WorkoutProgressStore.saveDayProgress(workout.kind, 1, 1, startTime, false);
			long currentTimeMillis = System.currentTimeMillis();
			// The same currentTimeMillis value is passed twice, so both time arguments of the new
			// Workout are equal.
			WorkoutQueries.saveWorkout(new Workout(workout.startTime, workout.kind, currentTimeMillis, currentTimeMillis, 0, 0, 1, 1, 0.0));
			Lazy analyticsLazy = AnalyticsEvents.lazyInstance;
			// The event is logged only when a record exists, after both saves have been made.
			com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""));
		}
		return Unit.INSTANCE;
	}
}
