/*
 * Coroutine that counts matches for a fixed item list, query and selected index on the IO
 * dispatcher, then reduces the picker view model's FocusSearchParams with those same inputs plus
 * the count. Counting runs in CountItemsLambda through withContext, where label 0 starts it and
 * label 1 receives its result after a suspension. The state update uses the captured inputs rather
 * than whatever the state holds when the count finishes, so the written query, index and list
 * match the count beside them.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class RefreshCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ExercisePickerViewModel repository;
    public final List items;
    public final String query;
    public final int selectedIndex;

    public RefreshCountLambda(ExercisePickerViewModel exercisePickerViewModel, List list, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.repository = exercisePickerViewModel;
        this.items = list;
        this.query = str;
        this.selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshCountLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.query;
        int i = this.selectedIndex;
        return new RefreshCountLambda(this.repository, this.items, str, i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            CountItemsLambda countItemsLambda = new CountItemsLambda(this.repository, this.items, this.query, this.selectedIndex, null);
            this.label = 1;
            // The returned value is the boxed count, or COROUTINE_SUSPENDED when the IO work has
            // not finished, in which case this method is called again with label 1 and the count
            // in obj.
            obj = BuildersKt.withContext(coroutineDispatcher, countItemsLambda, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        int intValue = ((Number) obj).intValue();
        int i2 = this.selectedIndex;
        List list = this.items;
        String str = this.query;
        // SearchResultMapper takes query, index, list and count in that order; for example query
        // "abs", index 2 and a count of 14 become copy(state, "abs", 2, list, 14, 1).
        SearchResultMapper searchResultMapper = new SearchResultMapper(str, i2, list, intValue);
        ExercisePickerViewModel exercisePickerViewModel = this.repository;
        exercisePickerViewModel.reduce(searchResultMapper);
        return Unit.INSTANCE;
    }
}
