/*
 * Two-step coroutine that passes the ReplaceExerciseActivity view model's effectFlow through
 * dv.w0_2.g and then hands the result, with a ReplaceExerciseNotifier, to dv.w0_2.f. Step 0 makes
 * that call. Step 1 is its resumption and returns Unit, and any other step throws
 * IllegalStateException.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state is 0 before the call and 1 after it. create always starts a copy at 0, because the
     * field defaults to 0.
     */
    public int state;
    public final ReplaceExerciseActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseLoader) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ReplaceExerciseLoader(ReplaceExerciseActivity replaceExerciseActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // A failed result delivered on resume is rethrown here.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
            ReplaceExerciseActivity replaceExerciseActivity = this.activity;
            // effectFlow is read from the view model each time step 0 runs. The notifier is built
            // with a null continuation.
            dv.f_2 g = dv.w0_2.g(replaceExerciseActivity.getViewModel().effectFlow);
            ReplaceExerciseNotifier replaceExerciseNotifier = new ReplaceExerciseNotifier(this.activity, null);
            // This is set first, so a suspended call resumes into the state 1 branch instead of
            // starting the call again.
            this.state = 1;
            if (dv.w0_2.f(g, replaceExerciseNotifier, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReplaceExerciseLoader(this.activity, continuation);
    }
}
