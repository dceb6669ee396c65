package app.workout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseSheetSetup extends ku.i_2 implements Function2 {
    public final ReplaceExerciseActivity activity;
    public final int peekHeight;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseSheetSetup) create(
                (av.g0_2) obj,
                (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }



    public ReplaceExerciseSheetSetup(ReplaceExerciseActivity replaceExerciseActivity, int i, iu.a_2 continuation2) {
        super(2, continuation2);
        this.activity = replaceExerciseActivity;
        this.peekHeight = i;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;

        BottomSheetBehavior bottomSheetBehaviorB = BottomSheetBehavior.from(replaceExerciseActivity.getBinding().bottomSheet);
        bottomSheetBehaviorB.I(this.peekHeight);
        bottomSheetBehaviorB.J(BottomSheetBehavior.STATE_EXPANDED);
        return Unit.INSTANCE;
    }

    @Override
    public iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ReplaceExerciseSheetSetup(this.activity, this.peekHeight, continuation);
    }
}
