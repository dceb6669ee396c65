/*
 * A coroutine body that turns a WorkoutDayEntry into a WorkoutProgress2 for a day that has been
 * started but not finished, and returns null otherwise. It rejects a negative position or a
 * progress of 100 or more and forces the remaining progress into the range 1 to 99. It then awaits
 * calculateWorkoutDuration and stores the numeric result as count. Any exception, whether from
 * either step or from the final cast, is logged and yields null.
 */
package app.workout4;

import androidx.room.data.model.DayProgress;

import app.log.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DayProgressCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 and I$1 keep the day and the clamped progress across the suspension at
     * calculateWorkoutDuration. They are read back only when label is 1.
     */
    public int I$0;
    public int I$1;
    public int label;
    public final WorkoutDayEntry this$0;

    public DayProgressCalculator(WorkoutDayEntry workoutDayEntry, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDayEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DayProgressCalculator(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DayProgressCalculator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        WorkoutDayEntry entry = this.this$0;
        int clampedProgress;
        int day;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            clampedProgress = this.I$1;
            day = this.I$0;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
                return null;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                day = entry.getPosition();
                if (day < 0) {
                    return null;
                }
                DayProgress dayProgress = entry.getProgress();
                if (dayProgress.getProgress() >= 100) {
                    return null;
                }
                // A stored 0 becomes 1 and 57 stays 57. A negative value also ends up as 1 through
                // coerceIn, so a day that passes the checks above always reports at least 1.
                if (dayProgress.getProgress() == 0) {
                    clampedProgress = 1;
                } else {
                    clampedProgress = RangesKt.coerceIn(dayProgress.getProgress(), 1, 99);
                }
                // The entry's timestamp is passed as the first argument and also becomes the
                // workoutId of the result.
                long workoutId = entry.getTimestamp();
                this.I$0 = day;
                this.I$1 = clampedProgress;
                this.label = 1;
                Object duration = WorkoutDurationCalculatorKt.calculateWorkoutDuration(workoutId, day, dayProgress, this);
                if (duration == suspended) {
                    return suspended;
                }
                obj = duration;
            } catch (Exception e) {
                Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
                return null;
            }
        }
        try {
            // On the direct path, obj is the duration returned without suspending. On resumption,
            // it is the value delivered by the resume. Both paths meet here.
            int count = ((Number) obj).intValue();
            return new WorkoutProgress2(day, clampedProgress, count, entry.getTimestamp());
        } catch (Exception e) {
            Logger2.error(e, com.bumptech.glide.c_2.o("", ""));
            return null;
        }
    }
}
