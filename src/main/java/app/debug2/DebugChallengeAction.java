/*
 * Coroutine body that awaits DebugChallengeActionsActivity.loadWorkout and then completes with
 * Unit, discarding that call's return value. Each invoke creates a new instance through create, so
 * label starts at 0 on every run.
 */
package app.debug2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity;

public final class DebugChallengeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DebugChallengeActionsActivity $activity;

    public DebugChallengeAction(DebugChallengeActionsActivity debugChallengeActionsActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = debugChallengeActionsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new DebugChallengeAction(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugChallengeAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means loadWorkout suspended and has now resumed this body. obj carries its
        // outcome, and throwOnFailure rethrows it if it is a failure.
        if (i != 0) {
            if (i != 1) {
                // No other label is ever assigned, so resuming in any other state throws
                // IllegalStateException.
                throw new IllegalStateException(c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before the call, so that a later resumption takes the label-1 branch instead of
            // calling loadWorkout twice.
            this.label = 1;
            if (this.$activity.loadWorkout(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
