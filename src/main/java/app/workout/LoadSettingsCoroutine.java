/*
 * Coroutine body that builds the grouped action list for the view model and returns it without
 * suspending. It first calls searchActionsByQuery with an empty query and an empty list, then
 * passes the result to buildGroupedListForSelection. invoke builds a fresh instance on the same
 * view model through create and runs it once. A failure carried by the resume value is rethrown
 * before any work.
 */
package app.workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ExerciseActionViewModel viewModel;

    public LoadSettingsCoroutine(ExerciseActionViewModel viewModel, Continuation co) {
        super(2, co);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation co) {
        // The scope value is ignored; only the view model is carried into the new instance.
        Continuation continuation = new LoadSettingsCoroutine(viewModel, co);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadSettingsCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The search inputs are fixed, so each run's result depends only on the view model's
        // current state.
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        String query = "";
        ExerciseActionViewModel vm = viewModel;
        // Get grouped list
        return ExerciseActionViewModel.buildGroupedListForSelection(vm,
                ExerciseActionViewModel.searchActionsByQuery(vm, query, emptyList));
    }

}
