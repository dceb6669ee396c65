/*
 * A coroutine body that decides whether to offer continuing an unfinished workout and, if so,
 * shows that dialog. It runs DayProgressCalculator on the IO dispatcher, then passes the resulting
 * WorkoutProgress2 and a title from WorkoutReminderHelper.getWorkoutTitle to
 * showContinueWorkoutDialog. It returns TRUE only after the dialog call returns. A null progress,
 * a failure in the IO step or any exception while showing the dialog is logged and gives FALSE.
 */
package app.workout4;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.log.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class WorkoutSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the IO step is started and 1 when resuming with its result.
     */
    public int label;
    public final WorkoutDayEntry $workout;
    public final Context $context;
    public final FragmentManager $fragmentManager;

    public WorkoutSaveTask(WorkoutDayEntry workoutDayEntry, Context context, FragmentManager fragmentManager, Continuation continuation) {
        super(2, continuation);
        this.$workout = workoutDayEntry;
        this.$context = context;
        this.$fragmentManager = fragmentManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutSaveTask(this.$workout, this.$context, this.$fragmentManager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutSaveTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read once here; the IO step and the dialog call both use this same entry.
        WorkoutDayEntry workout = this.$workout;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            try {
                // A failure raised inside the IO work arrives here on resumption and becomes a
                // logged FALSE instead of propagating.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
                return Boolean.FALSE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                this.label = 1;
                // obj then holds the WorkoutProgress2 or null, whether the result arrives directly
                // or through a later resumption.
                obj = BuildersKt.withContext(Dispatchers.getIO(), new DayProgressCalculator(workout, null), this);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
                return Boolean.FALSE;
            }
        }
        try {
            WorkoutProgress2 workoutProgress = (WorkoutProgress2) obj;
            // Null covers every case the calculator rejects: a negative position, a finished day
            // or a failure it logged itself.
            if (workoutProgress == null) {
                Logger2.debug(com.bumptech.glide.c_2.o("", ""));
                return Boolean.FALSE;
            }
            String title = WorkoutReminderHelper.getWorkoutTitle(this.$context, workout.getTimestamp());
            // Day, progress and count come from the calculated result, while the timestamp comes
            // straight from the entry.
            WorkoutReminderHelper.showContinueWorkoutDialog(this.$fragmentManager, workout.getTimestamp(), workoutProgress.day, title, workoutProgress.progress, workoutProgress.count);
            return Boolean.TRUE;
        } catch (Exception e) {
            Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
            return Boolean.FALSE;
        }
    }
}
