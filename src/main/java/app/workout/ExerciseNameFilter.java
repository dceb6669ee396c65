package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseNameFilter extends ku.i_2 implements Function2 {
    public final ExerciseActionViewModel owner;
    public final List items;
    public final String query;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseNameFilter) create(
                (av.g0_2) obj,
                (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExerciseNameFilter(ExerciseActionViewModel exerciseActionViewModel, String str, List list, iu.a_2 continuation2) {
        super(2, continuation2);
        this.owner = exerciseActionViewModel;
        this.query = str;
        this.items = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.query;
        List itemList = this.items;

        ExerciseActionViewModel exerciseActionViewModel = this.owner;
        List filteredList = ExerciseActionViewModel.searchActionsByQuery(exerciseActionViewModel, str, itemList);
        return ExerciseActionViewModel.buildGroupedListForSelection(exerciseActionViewModel, filteredList);
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ExerciseNameFilter(this.owner, this.query, this.items, continuation);
    }
}
