/*
 * Coroutine body, run for each list it receives, that shows or hides ReplaceExerciseActivity's
 * filterList. create stores the incoming list in value on a fresh instance, and invokeSuspend
 * reads it back. An empty list hides the view. A non-empty list makes the view visible, puts the
 * list into filterAdapter, and triggers a full rebind.
 */
package app.workout;

import java.util.List;

import adapter.ActionListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseEmptyState extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceExerciseActivity activity;
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseEmptyState) create(
                (List) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }



    public ReplaceExerciseEmptyState(ReplaceExerciseActivity replaceExerciseActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        // A null value throws NullPointerException at isEmpty.
        List list = (List) this.value;
        boolean isEmpty = list.isEmpty();
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        if (isEmpty) {
            ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
            // 8 is View.GONE, so the list takes no layout space. Only the non-empty branch touches
            // the adapter.
            replaceExerciseActivity.getBinding().filterList.setVisibility(8);
        } else {
            ReplaceExerciseCompanion companion2 = ReplaceExerciseActivity.companion;
            // 0 is View.VISIBLE.
            replaceExerciseActivity.getBinding().filterList.setVisibility(0);
            ActionListAdapter actionListAdapter = replaceExerciseActivity.filterAdapter;
            actionListAdapter.getClass();
            // The adapter holds this list reference, not a copy of it.
            actionListAdapter.items = list;
            // notifyDataSetChanged rebinds every row, because the whole list was swapped.
            replaceExerciseActivity.filterAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReplaceExerciseEmptyState replaceExerciseEmptyState = new ReplaceExerciseEmptyState(this.activity, continuation);
        replaceExerciseEmptyState.value = obj;
        return replaceExerciseEmptyState;
    }
}
