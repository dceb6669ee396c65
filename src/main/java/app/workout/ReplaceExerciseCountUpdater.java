/*
 * Suspending lambda that refreshes the exercise count text on ReplaceExerciseActivity from the
 * current ExerciseFilter in the view-model state, in one step with no suspension. If no focus area
 * is selected and the query is empty, it shows one string resource and marks the activity
 * unfiltered. Otherwise it shows another resource and clears that flag. Both texts get
 * countDistinctActions, as a decimal string, as their format argument.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseCountUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceExerciseActivity activity;

    public ReplaceExerciseCountUpdater(ReplaceExerciseActivity replaceExerciseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReplaceExerciseCountUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value must be a Number; it is boxed as an Integer and passed to create.
        return ((ReplaceExerciseCountUpdater) create(Integer.valueOf(((Number) obj).intValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        // state.a must be a dv.g1_2, or a ClassCastException is thrown; the filter is read again
        // for the count text, so the count shows the value at that moment.
        ExerciseFilter exerciseFilter = (ExerciseFilter) ((dv.g1_2) replaceExerciseActivity.getViewModel().state.a).getValue();
        // Both conditions must hold: an empty set with query "" takes this branch, while an empty
        // set with query "abs", or any selected id, takes the other.
        if (exerciseFilter.selectedFocusAreaIds.isEmpty() && exerciseFilter.query.length() == 0) {
            replaceExerciseActivity.getBinding().countText.setText(replaceExerciseActivity.getString(2131951700, String.valueOf(((ExerciseFilter) ((dv.g1_2) replaceExerciseActivity.getViewModel().state.a).getValue()).countDistinctActions())));
            ReplaceExerciseActivity.setUnfiltered(replaceExerciseActivity, true);
        } else {
            replaceExerciseActivity.getBinding().countText.setText(replaceExerciseActivity.getString(2131952300, String.valueOf(((ExerciseFilter) ((dv.g1_2) replaceExerciseActivity.getViewModel().state.a).getValue()).countDistinctActions())));
            ReplaceExerciseActivity.setUnfiltered(replaceExerciseActivity, false);
        }
        return Unit.INSTANCE;
    }
}
