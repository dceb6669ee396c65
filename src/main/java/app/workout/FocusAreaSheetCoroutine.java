package app.workout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaSheetCoroutine extends ku.i_2 implements Function2 {
    public final FocusAreaActivity activity;
    public final int peekHeight;

    public FocusAreaSheetCoroutine(FocusAreaActivity focusAreaActivity, int i, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = focusAreaActivity;
        this.peekHeight = i;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new FocusAreaSheetCoroutine(this.activity, this.peekHeight, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusAreaSheetCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        xu.u_2[] delegatedProperties = FocusAreaActivity.delegatedProperties;
        FocusAreaActivity focusAreaActivity = this.activity;
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.B(focusAreaActivity.getBinding().bottomSheet);
        bottomSheetBehavior.I(this.peekHeight);
        bottomSheetBehavior.J(3);
        return Unit.INSTANCE;
    }
}
