package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2;

public final class WorkoutSettingsCoroutine extends ku.SuspendLambda implements Function2 {
    public int label;
    public final WorkoutSettingsActivityV2 activity;

    public WorkoutSettingsCoroutine(WorkoutSettingsActivityV2 v2, app.continuation.Continuation continuation) {
        super(2, continuation);
        this.activity = v2;
    }

    @Override
    public final app.continuation.Continuation create(Object obj, app.continuation.Continuation continuation) {
        return new WorkoutSettingsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WorkoutSettingsCoroutine) create((av.CoroutineScope) obj, (app.continuation.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        dv.g1_2 flow = nc.SettingsStateHolder.stateFlow;
        WorkoutProgressSuspend progressTask = new WorkoutProgressSuspend(this.activity, null);
        this.label = 1;
        if (dv.w0_2.f(flow, progressTask, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
