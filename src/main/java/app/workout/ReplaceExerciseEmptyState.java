package app.workout;

import java.util.List;

import adapter.ActionListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseEmptyState extends ku.i_2 implements Function2 {
    public final ReplaceExerciseActivity activity;
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseEmptyState) create(
                (List) obj,
                (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }



    public ReplaceExerciseEmptyState(ReplaceExerciseActivity replaceExerciseActivity, iu.a_2 continuation2) {
        super(2, continuation2);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        boolean isEmpty = list.isEmpty();
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        if (isEmpty) {
            ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
            replaceExerciseActivity.getBinding().filterList.setVisibility(8);
        } else {
            ReplaceExerciseCompanion companion2 = ReplaceExerciseActivity.companion;
            replaceExerciseActivity.getBinding().filterList.setVisibility(0);
            ActionListAdapter actionListAdapter = replaceExerciseActivity.filterAdapter;
            actionListAdapter.getClass();
            actionListAdapter.items = list;
            replaceExerciseActivity.filterAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        ReplaceExerciseEmptyState replaceExerciseEmptyState = new ReplaceExerciseEmptyState(this.activity, continuation);
        replaceExerciseEmptyState.value = obj;
        return replaceExerciseEmptyState;
    }
}
