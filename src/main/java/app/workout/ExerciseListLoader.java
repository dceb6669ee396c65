package app.workout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseListLoader extends ku.i_2 implements Function2 {
    public final ExerciseActionViewModel owner;
    public final ArrayList items;
    public final PositionHolder settings;

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ExerciseListLoader) create((av.g0_2) p1, (iu.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExerciseListLoader(ExerciseActionViewModel viewModel, ArrayList items, PositionHolder position, iu.a_2 continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.items = items;
        this.settings = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        int index = this.settings.position;
        ExerciseActionViewModel viewModel = this.owner;

        return viewModel.buildGroupedList(viewModel.searchActions(index, this.items, ""), index);
    }

    @Override
    public iu.a_2 create(Object obj, iu.a_2 continuation) {
        Object items = this.items;
        Object settings = this.settings;
        return new ExerciseListLoader(this.owner, (ArrayList) items, (PositionHolder) settings, continuation);
    }
}
