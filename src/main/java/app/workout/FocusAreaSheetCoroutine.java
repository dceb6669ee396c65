package app.workout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaSheetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusAreaActivity activity;
    /**
     * create copies this into each new instance, so every run uses the value given when the lambda
     * was built.
     */
    public final int peekHeight;

    public FocusAreaSheetCoroutine(FocusAreaActivity focusAreaActivity, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = focusAreaActivity;
        this.peekHeight = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FocusAreaSheetCoroutine(this.activity, this.peekHeight, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusAreaSheetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // With no label field, every run starts here; throwOnFailure rethrows a failed result
        // passed in.
        kotlin.ResultKt.throwOnFailure(obj);
        xu.u_2[] delegatedProperties = FocusAreaActivity.delegatedProperties;
        FocusAreaActivity focusAreaActivity = this.activity;
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.B(focusAreaActivity.getBinding().bottomSheet);
        bottomSheetBehavior.I(this.peekHeight);
        bottomSheetBehavior.J(3);
        return Unit.INSTANCE;
    }
}
