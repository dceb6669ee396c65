/*
 * Coroutine body that collects MusicTimerHelper.tickFlow with collectLatest, running a
 * WorkoutProgressSuspend bound to the settings activity for each value. collectLatest cancels the
 * block for the previous value when a new one arrives, so only the latest tick's work runs to
 * completion. The body stays suspended in state 1 for as long as collection lasts.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2;

public final class WorkoutSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WorkoutSettingsActivityV2 activity;

    public WorkoutSettingsCoroutine(WorkoutSettingsActivityV2 v2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = v2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WorkoutSettingsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WorkoutSettingsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // This is reached when collection ends; a failure that ended it is rethrown.
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.flow.MutableStateFlow flow = nc.MusicTimerHelper.tickFlow;
        // This instance is the action run for each collected value, not a coroutine launched by
        // itself.
        WorkoutProgressSuspend progressTask = new WorkoutProgressSuspend(this.activity, null);
        this.label = 1;
        if (kotlinx.coroutines.flow.FlowKt.collectLatest(flow, progressTask, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
