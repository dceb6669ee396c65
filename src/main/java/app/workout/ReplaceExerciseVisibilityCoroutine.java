package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseVisibilityCoroutine extends ku.i_2 implements Function2 {
    public final ReplaceExerciseActivity activity;
    public boolean visible;

    public ReplaceExerciseVisibilityCoroutine(ReplaceExerciseActivity replaceExerciseActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        ReplaceExerciseVisibilityCoroutine replaceExerciseVisibilityCoroutine = new ReplaceExerciseVisibilityCoroutine(this.activity, continuation);
        replaceExerciseVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return replaceExerciseVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseVisibilityCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
        this.activity.getBinding().optionalView.setVisibility(z ? 8 : 0);
        return Unit.INSTANCE;
    }
}
