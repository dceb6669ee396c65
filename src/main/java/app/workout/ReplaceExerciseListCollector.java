/*
 * Collector block that receives each new action list for the replace-exercise screen, updates the
 * empty view and hands the list to the ActionListAdapter. create stores the emitted list in
 * actions, and invokeSuspend reads it together with the filter state current at that moment. The
 * block never suspends. ReplaceExerciseFlowLambda supplies the lists.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import adapter.ActionListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import log.Logger;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object actions;
    public final ReplaceExerciseActivity activity;

    public ReplaceExerciseListCollector(ReplaceExerciseActivity replaceExerciseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReplaceExerciseListCollector) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReplaceExerciseListCollector replaceExerciseListCollector = new ReplaceExerciseListCollector(this.activity, continuation);
        replaceExerciseListCollector.actions = obj;
        return replaceExerciseListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.actions;
        Logger.debug(com.bumptech.glide.c_2.o("", ""));
        ExerciseCache exerciseCache = ReplaceExerciseActivity.companion;
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        ExerciseFilter exerciseFilter = (ExerciseFilter) ((MutableStateFlow) replaceExerciseActivity.getViewModel().uiStateFlow.holder).getValue();
        // z is false only when no focus areas are selected and the query also passes the p_2.x
        // check; any selected focus area makes it true.
        boolean z = (exerciseFilter.selectedFocusAreaIds.isEmpty() && kotlin.text.p_2.x(exerciseFilter.query)) ? false : true;
        // the empty view only shows when an active filter matches nothing
        replaceExerciseActivity.getBinding().emptyView.setVisibility((list.isEmpty() && z) ? 0 : 8);
        ActionListAdapter actionListAdapter = replaceExerciseActivity.exerciseAdapter;
        // getClass is called here only for its effect of throwing NullPointerException when the
        // adapter field is null.
        actionListAdapter.getClass();
        // The adapter keeps the emitted list itself, and notifyDataSetChanged redraws every row,
        // since no per-item change is known.
        actionListAdapter.items = list;
        actionListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
