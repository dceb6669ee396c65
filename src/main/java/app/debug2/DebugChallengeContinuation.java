/*
 * Continuation used by DebugChallengeActionsActivity.loadWorkout: invokeSuspend stores the resumed
 * value in result, sets the sign bit of labelBits and calls loadWorkout again, passing this same
 * object as its continuation.
 */
package app.debug2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity;

public final class DebugChallengeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DebugChallengeActionsActivity firstActivity;
    public DebugChallengeActionsActivity secondActivity;
    public Object result;
    public int labelBits;
    public final DebugChallengeActionsActivity activity;

    public DebugChallengeContinuation(DebugChallengeActionsActivity activity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.activity.loadWorkout(this);
    }
}
