/*
 * Coroutine body that reports the DayTrainListActivity page as shown to TrainingTracker and
 * completes without suspending. create builds a fresh instance bound to the same activity for each
 * launch, and invoke runs it from the start with Unit. Because onPageShown is a plain call, the
 * body has a single state.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;

public final class DayTrainListTrackingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DayTrainListActivity activity;

    public DayTrainListTrackingCoroutine(DayTrainListActivity dayTrainListActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = dayTrainListActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DayTrainListTrackingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DayTrainListTrackingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before tracking runs.
        kotlin.ResultKt.throwOnFailure(obj);
        adloader.TrainingTracker.INSTANCE.onPageShown(this.activity);
        return Unit.INSTANCE;
    }
}
