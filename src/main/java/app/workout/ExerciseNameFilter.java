/*
 * Coroutine body that filters a list by a query fixed at construction and returns the list grouped
 * for selection. It makes the same two calls as ExerciseFilterLoader, but it takes the query as a
 * String and accepts any List instead of reading an ExerciseFilter. invoke copies it through
 * create and runs the copy. Nothing suspends, so the result is returned directly.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseNameFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseActionViewModel owner;
    public final List items;
    public final String query;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseNameFilter) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExerciseNameFilter(ExerciseActionViewModel exerciseActionViewModel, String str, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = exerciseActionViewModel;
        this.query = str;
        this.items = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as obj is rethrown before the search runs.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.query;
        List itemList = this.items;

        ExerciseActionViewModel exerciseActionViewModel = this.owner;
        java.util.ArrayList filteredList = ExerciseActionViewModel.searchActionsByQuery(exerciseActionViewModel, str, itemList);
        return ExerciseActionViewModel.buildGroupedListForSelection(exerciseActionViewModel, filteredList);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same query and shares the same list reference.
        return new ExerciseNameFilter(this.owner, this.query, this.items, continuation);
    }
}
