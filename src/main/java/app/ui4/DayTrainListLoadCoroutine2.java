/*
 * Coroutine body that calls DayTrainListActivity.fetchWorkout once and then finishes. create
 * copies it with a new continuation, and invoke runs that copy from the start. invokeSuspend is a
 * two-state machine on label: 0 starts the fetch and 1 is the resumption after fetchWorkout has
 * suspended.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;

public final class DayTrainListLoadCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DayTrainListActivity activity;

    public DayTrainListLoadCoroutine2(DayTrainListActivity dayTrainListActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = dayTrainListActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DayTrainListLoadCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DayTrainListLoadCoroutine2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Any label other than 0 or 1 is not a valid resumption point and throws.
        if (state != 0) {
            if (state == 1) {
                // A failure delivered by fetchWorkout is rethrown here; otherwise the work is
                // done.
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        // label is set before the call, so a later resumption lands in the state-1 branch.
        this.label = 1;
        DayTrainListActivity.Companion companion = DayTrainListActivity.Companion;
        // If fetchWorkout suspends, the marker is returned so the caller waits until this body is
        // resumed.
        if (this.activity.fetchWorkout(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
