/*
 * Coroutine body with no suspension point that returns WorkoutPlanCache.getWorkoutPlans for the
 * activity and its current challenge id. It never switches context, so the lookup runs on whatever
 * dispatcher the caller launches it with.
 */
package app.debug2;

import app.cache.WorkoutPlanCache;

import kotlinx.coroutines.CoroutineScope;

import crashlytics.ShapeSettingsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity;

public final class DebugChallengeStatsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugChallengeActionsActivity $activity;

    public DebugChallengeStatsLambda(DebugChallengeActionsActivity debugChallengeActionsActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = debugChallengeActionsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each new instance captures the same activity, so repeated invocations query the same
        // screen.
        return new DebugChallengeStatsLambda(this.$activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DebugChallengeStatsLambda) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the body was started with a failed result; otherwise the body
        // runs straight through on its first call.
        kotlin.ResultKt.throwOnFailure(obj);
        ShapeSettingsHolder shapeSettingsHolder = DebugChallengeActionsActivity.settingsHolder;
        return WorkoutPlanCache.getWorkoutPlans(this.$activity, this.$activity.getChallengeId());
    }
}
