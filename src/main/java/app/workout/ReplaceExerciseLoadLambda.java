/*
 * Coroutine that watches one part of the replace-exercise view model's state and toggles the
 * action view through ActionVisibilityLambda for each emitted value. It builds a flow from
 * FlowSourceLambda with 9 and collects it; label 0 starts collecting and label 1 is reached only
 * when collection returns after suspending. Unlike ReplaceExerciseFlowLambda it adds no flowOn, so
 * the source and the collector both run in the context this coroutine is launched in.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.Coroutines;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ReplaceExerciseActivity activity;

    public ReplaceExerciseLoadLambda(ReplaceExerciseActivity replaceExerciseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReplaceExerciseLoadLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceExerciseLoadLambda(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ExerciseCache exerciseCache = ReplaceExerciseActivity.companion;
            ReplaceExerciseActivity replaceExerciseActivity = this.activity;
            Flow flow = Coroutines.toFlow(new FlowSourceLambda(replaceExerciseActivity.getViewModel().uiStateFlow, 9));
            ActionVisibilityLambda actionVisibilityLambda = new ActionVisibilityLambda(replaceExerciseActivity, null);
            // Setting label 1 before collect means that if collect suspends and later completes,
            // the resumed call skips setup and only checks the result.
            this.label = 1;
            if (Coroutines.collect(flow, actionVisibilityLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Labels other than 0 and 1 cannot come from a proper resume, so it throws.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
