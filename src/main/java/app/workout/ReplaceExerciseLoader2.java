package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseLoader2 extends ku.i_2 implements Function2 {
    public final ReplaceExerciseActivity activity;
    public int label;

    public ReplaceExerciseLoader2(ReplaceExerciseActivity replaceExerciseActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ReplaceExerciseLoader2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseLoader2) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
            ReplaceExerciseActivity replaceExerciseActivity = this.activity;
            dv.r0_2 state = replaceExerciseActivity.getViewModel().state;
            StateMappedFlow firstFlow = new StateMappedFlow(state, 4);
            StateMappedFlow secondFlow = new StateMappedFlow(replaceExerciseActivity.getViewModel().state, 5);
            FlagCombiner flagCombiner = new FlagCombiner(3, null, 0);
            dv.f_2 combinedFlow = dv.w0_2.g(new dv.m0_2(firstFlow, secondFlow, flagCombiner));
            ReplaceExerciseVisibilityCoroutine visibilityCoroutine = new ReplaceExerciseVisibilityCoroutine(replaceExerciseActivity, null);
            this.label = 1;
            if (dv.w0_2.f(combinedFlow, visibilityCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
