/*
 * Coroutine body that filters a captured item list by the query of an ExerciseFilter and returns
 * the result of buildGroupedListForSelection. ExerciseListRefresher runs it on Dispatchers.IO
 * through withContext. invoke makes a copy through create and runs the copy, so the instance built
 * with a null continuation serves only as a template. Nothing in the body suspends, so
 * invokeSuspend returns the grouped list directly.
 */
package app.workout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseFilterLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseActionViewModel owner;
    public final ArrayList items;
    public final ExerciseFilter source;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseFilterLoader) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExerciseFilterLoader(ExerciseActionViewModel exerciseActionViewModel, ExerciseFilter exerciseFilter, ArrayList arrayList, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = exerciseActionViewModel;
        this.source = exerciseFilter;
        this.items = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in as result is rethrown before any filtering starts.
        kotlin.ResultKt.throwOnFailure(result);
        ExerciseActionViewModel exerciseActionViewModel = this.owner;
        // The query is read from source when the body runs, not when the loader is constructed.
        String str = this.source.getQuery();
        ArrayList qoutes = this.items;

        // Filter items based on query
        ArrayList filteredList = ExerciseActionViewModel.searchActionsByQuery(exerciseActionViewModel, str, qoutes);
        return ExerciseActionViewModel.buildGroupedListForSelection(exerciseActionViewModel, filteredList);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy shares the same view model, filter and item list references.
        return new ExerciseFilterLoader(this.owner, this.source, this.items, continuation);
    }
}
