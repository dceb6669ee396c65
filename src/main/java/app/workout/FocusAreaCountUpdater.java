/*
 * Coroutine body, run once for each int count it receives, that writes the count into
 * FocusAreaActivity's selected-count label. invoke unboxes the Number and passes it to create.
 * create builds a new instance holding that count, so each value gets its own instance.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaCountUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusAreaActivity activity;
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Number argument throws ClassCastException here.
        int intValue = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((FocusAreaCountUpdater) create(
                Integer.valueOf(intValue),
                continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public FocusAreaCountUpdater(FocusAreaActivity focusAreaActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = focusAreaActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.count;
        FocusAreaActivity focusAreaActivity = this.activity;
        xu.u_2[] kPropertyArr = FocusAreaActivity.propertyReferences;
        // R.string._selected_ is formatted with the count as text; for example, a count of 3
        // passes "3" as the format argument.
        focusAreaActivity.getBinding().selectedCountText.setText(focusAreaActivity.getString(R.string._selected_, String.valueOf(i)));
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FocusAreaCountUpdater focusAreaCountUpdater = new FocusAreaCountUpdater(this.activity, continuation);
        // count is set only here, so an instance built with the constructor alone keeps count 0.
        focusAreaCountUpdater.count = ((Number) obj).intValue();
        return focusAreaCountUpdater;
    }
}
