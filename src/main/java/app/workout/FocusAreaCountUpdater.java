package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaCountUpdater extends ku.i_2 implements Function2 {
    public final FocusAreaActivity activity;
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        iu.a_2 continuation = (iu.a_2) obj2;
        return ((FocusAreaCountUpdater) create(
                Integer.valueOf(intValue),
                continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public FocusAreaCountUpdater(FocusAreaActivity focusAreaActivity, iu.a_2 continuation2) {
        super(2, continuation2);
        this.activity = focusAreaActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.count;
        FocusAreaActivity focusAreaActivity = this.activity;
        xu.u_2[] kPropertyArr = FocusAreaActivity.propertyReferences;
        focusAreaActivity.getBinding().selectedCountText.setText(focusAreaActivity.getString(R.string._selected_, String.valueOf(i)));
        return Unit.INSTANCE;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        FocusAreaCountUpdater focusAreaCountUpdater = new FocusAreaCountUpdater(this.activity, continuation);
        focusAreaCountUpdater.count = ((Number) obj).intValue();
        return focusAreaCountUpdater;
    }
}
