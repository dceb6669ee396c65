package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseSetup extends ku.i_2 implements Function2 {
    public final ReplaceExerciseActivity activity;
    public int label;

    public ReplaceExerciseSetup(ReplaceExerciseActivity replaceExerciseActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ReplaceExerciseSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseSetup) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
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
            StateMappedFlow mappedFlow = new StateMappedFlow(replaceExerciseActivity.getViewModel().state, 6);
            ReplaceExerciseCountUpdater replaceExerciseCountUpdater = new ReplaceExerciseCountUpdater(replaceExerciseActivity, null);
            this.label = 1;
            if (dv.w0_2.f(mappedFlow, replaceExerciseCountUpdater, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
