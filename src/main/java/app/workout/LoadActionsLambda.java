/*
 * Suspend block that searches actions by a given query string within the selected focus areas and
 * turns the matches into the grouped list that SearchResultLambda reduces into state. It reads the
 * focus-area ids from the view model's reduce state at the moment it runs, not when it is built.
 * It never suspends, so withContext receives the grouped list from the first call.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadActionsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseActionViewModel repository;
    public final String category;

    public LoadActionsLambda(ExerciseActionViewModel exerciseActionViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = exerciseActionViewModel;
        this.category = str;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadActionsLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadActionsLambda(this.repository, this.category, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExerciseActionViewModel exerciseActionViewModel = this.repository;
        // The cast to ExerciseFilter assumes getReduce holds that type; any other value throws
        // ClassCastException.
        List selectedFocusAreaIds = ((ExerciseFilter) exerciseActionViewModel.getReduce().getValue()).getSelectedFocusAreaIds();
        return ExerciseActionViewModel.buildGroupedListForSelection(exerciseActionViewModel, ExerciseActionViewModel.searchActionsByQuery(exerciseActionViewModel, this.category, selectedFocusAreaIds));
    }
}
