/*
 * Coroutine body that searches the captured items at the position held by a PositionHolder and
 * groups the matches for that same position. invoke makes a fresh copy through create and runs it
 * with Unit. The body has no suspension point and returns the grouped list.
 */
package app.workout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseActionViewModel owner;
    public final ArrayList items;
    public final PositionHolder settings;

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ExerciseListLoader) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ExerciseListLoader(ExerciseActionViewModel viewModel, ArrayList items, PositionHolder position, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.items = items;
        this.settings = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        // The position is read at run time, so a change to the holder after construction is seen.
        // The same index feeds both searchActions and buildGroupedList.
        int index = this.settings.position;
        ExerciseActionViewModel viewModel = this.owner;

        return viewModel.buildGroupedList(viewModel.searchActions(index, this.items, ""), index);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create passes the same list and holder references along, so every copy shares them.
        Object items = this.items;
        Object settings = this.settings;
        return new ExerciseListLoader(this.owner, (ArrayList) items, (PositionHolder) settings, continuation);
    }
}
