/*
 * Suspending lambda that shows or hides optionalView on ReplaceExerciseActivity according to a
 * boolean. invoke unboxes the Boolean argument, and create stores it in visible on a fresh
 * instance. The body then applies it in one step with no suspension.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseVisibilityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceExerciseActivity activity;
    /**
     * Set only by create; true hides the view and false shows it.
     */
    public boolean visible;

    public ReplaceExerciseVisibilityCoroutine(ReplaceExerciseActivity replaceExerciseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReplaceExerciseVisibilityCoroutine replaceExerciseVisibilityCoroutine = new ReplaceExerciseVisibilityCoroutine(this.activity, continuation);
        replaceExerciseVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return replaceExerciseVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException when it is unboxed, before create runs.
        return ((ReplaceExerciseVisibilityCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
        // 8 is View.GONE and 0 is View.VISIBLE, so true removes the view from the layout rather
        // than only making it invisible.
        this.activity.getBinding().optionalView.setVisibility(z ? 8 : 0);
        return Unit.INSTANCE;
    }
}
