/*
 * Coroutine body with no suspension point. It drops repeated action ids from the given
 * ActionListVo list, builds a workout from the remaining entries for the activity's challenge id,
 * and returns the result of WorkoutLoader.buildWorkoutVo directly.
 */
package app.debug2;

import androidx.lifecycle.data.vo.ActionListVo;

import app.cache.WorkoutLoader;

import kotlinx.coroutines.CoroutineScope;

import crashlytics.ShapeSettingsHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity;

public final class DebugChallengeDedupLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugChallengeActionsActivity $activity;
    public final List $actions;

    public DebugChallengeDedupLambda(DebugChallengeActionsActivity debugChallengeActionsActivity, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = debugChallengeActionsActivity;
        this.$actions = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each new instance captures the same activity and action list, so repeated invocations
        // work on identical input.
        return new DebugChallengeDedupLambda(this.$activity, this.$actions, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DebugChallengeDedupLambda) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ShapeSettingsHolder shapeSettingsHolder = DebugChallengeActionsActivity.settingsHolder;
        // The challenge id is read from the activity when the body runs, not when the lambda is
        // built.
        long challengeId = this.$activity.getChallengeId();
        Iterable iterable = this.$actions;
        // Keep only the first entry for each action id, in order.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // HashSet.add returns false for an id already seen, because boxed Integers compare by
            // value. Ids 5, 3, 5, 7 keep entries for 5, 3 and 7.
            if (hashSet.add(new Integer(((ActionListVo) next).actionId))) {
                arrayList.add(next);
            }
        }
        // Only the deduplicated copy is passed on; the captured $actions list is not handed to
        // buildWorkoutVo.
        return WorkoutLoader.buildWorkoutVo(0, arrayList, challengeId);
    }
}
