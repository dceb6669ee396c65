/*
 * Coroutine body that applies a peek height fixed at construction to ReplaceExerciseActivity's
 * bottom sheet and requests the expanded state. invoke runs a fresh copy made by create, which
 * carries the same activity and height. The body has no suspension point and returns Unit.
 */
package app.workout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseSheetSetup extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceExerciseActivity activity;
    public final int peekHeight;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseSheetSetup) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }



    public ReplaceExerciseSheetSetup(ReplaceExerciseActivity replaceExerciseActivity, int i, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = replaceExerciseActivity;
        this.peekHeight = i;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in as result is rethrown before the sheet is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;

        // BottomSheetBehavior.from throws IllegalArgumentException if bottomSheet is not a child
        // of a CoordinatorLayout or has no BottomSheetBehavior.
        BottomSheetBehavior bottomSheetBehaviorB = BottomSheetBehavior.from(replaceExerciseActivity.getBinding().bottomSheet);
        bottomSheetBehaviorB.I(this.peekHeight);
        bottomSheetBehaviorB.J(BottomSheetBehavior.STATE_EXPANDED);
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReplaceExerciseSheetSetup(this.activity, this.peekHeight, continuation);
    }
}
