/*
 * Suspending lambda that connects ReplaceExerciseActivity's view-model state to a
 * ReplaceExerciseStateHandler. On its first run it maps the state with StateMappedFlow mode 3 and
 * wraps the result with dv.w0_2.g. It then passes that, with a new handler, to dv.w0_2.f,
 * suspending if that call does. Once that call ends, either at once or after resumption at label
 * 1, the lambda returns Unit.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceExerciseActivity activity;
    /**
     * 0 on the first run and 1 after suspending in dv.w0_2.f; any other value throws
     * IllegalStateException.
     */
    public int label;

    public ReplaceExerciseCollector(ReplaceExerciseActivity replaceExerciseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance with the same activity for each start; the first argument is not
        // kept.
        return new ReplaceExerciseCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else throws ClassCastException
        // before the body runs.
        return ((ReplaceExerciseCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // On resumption, throwOnFailure rethrows if the awaited call ended with an exception.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
            ReplaceExerciseActivity replaceExerciseActivity = this.activity;
            dv.f_2 distinctFlow = dv.w0_2.g(new StateMappedFlow(replaceExerciseActivity.getViewModel().state, 3));
            ReplaceExerciseStateHandler stateHandler = new ReplaceExerciseStateHandler(replaceExerciseActivity, null);
            this.label = 1;
            if (dv.w0_2.f(distinctFlow, stateHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
