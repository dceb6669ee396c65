package app.debug2;

import app.cache.WorkoutPlanCache;

import kotlinx.coroutines.CoroutineScope;

import crashlytics.ShapeSettingsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity;

public final class DebugChallengeStatsLambda extends ku.i_2 implements Function2 {
    public final DebugChallengeActionsActivity $activity;

    public DebugChallengeStatsLambda(DebugChallengeActionsActivity debugChallengeActionsActivity, iu.a_2 continuation2) {
        super(2, continuation2);
        this.$activity = debugChallengeActionsActivity;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 completion) {
        return new DebugChallengeStatsLambda(this.$activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DebugChallengeStatsLambda) create((CoroutineScope) p1, (iu.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ShapeSettingsHolder shapeSettingsHolder = DebugChallengeActionsActivity.settingsHolder;
        return WorkoutPlanCache.getWorkoutPlans(this.$activity, this.$activity.getChallengeId());
    }
}
