/*
 * Suspend block that returns, boxed as an Integer, the result of countMatchingExercises for a
 * captured selected index, item list and query. Unlike ActionCountLambda it does not read the view
 * model's state, so the counted inputs are fixed when it is built. RefreshCountLambda runs it on
 * the IO dispatcher and feeds the count into a SearchResultMapper.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CountItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String query;
    public final int selectedIndex;
    public final ExercisePickerViewModel repository;

    public CountItemsLambda(ExercisePickerViewModel exercisePickerViewModel, List list, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.repository = exercisePickerViewModel;
        this.items = list;
        this.query = str;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountItemsLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured value into the new instance, so the block counts the same
        // inputs however many times it is invoked.
        String str = this.query;
        int i = this.selectedIndex;
        return new CountItemsLambda(this.repository, this.items, str, i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExercisePickerViewModel exercisePickerViewModel = this.repository;
        List list = this.items;
        String str = this.query;
        return new Integer(exercisePickerViewModel.countMatchingExercises(this.selectedIndex, list, str));
    }
}
