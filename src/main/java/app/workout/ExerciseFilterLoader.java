package app.workout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseFilterLoader extends ku.i_2 implements Function2 {
    public final ExerciseActionViewModel owner;
    public final ArrayList items;
    public final ListAdapterState source;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseFilterLoader) create(
                (av.g0_2) obj,
                (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExerciseFilterLoader(ExerciseActionViewModel exerciseActionViewModel, ListAdapterState listAdapterState, ArrayList arrayList, iu.a_2 continuation2) {
        super(2, continuation2);
        this.owner = exerciseActionViewModel;
        this.source = listAdapterState;
        this.items = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        ExerciseActionViewModel exerciseActionViewModel = this.owner;
        String str = this.source.query;
        ArrayList qoutes = this.items;

        // Filter items based on query
        List filteredList = ExerciseActionViewModel.searchActionsByQuery(exerciseActionViewModel, str, qoutes);
        return ExerciseActionViewModel.buildGroupedListForSelection(exerciseActionViewModel, filteredList);
    }

    @Override
    public iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ExerciseFilterLoader(this.owner, this.source, this.items, continuation);
    }
}
