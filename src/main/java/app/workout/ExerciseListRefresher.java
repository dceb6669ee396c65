/*
 * Two-step coroutine that filters the view model's items on the IO dispatcher and then publishes
 * the result into the state. Step 0 hands an ExerciseFilterLoader to withContext on
 * Dispatchers.IO, and step 1 is the resumption carrying that loader's list. The filtered list and
 * the unfiltered items are then applied through setState with an ExerciseListUpdater in mode 0,
 * which copies the ExerciseFilter state.
 */
package app.workout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseListRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseActionViewModel owner;
    public final ArrayList items;
    public final ExerciseFilter source;
    /**
     * Resume step: 0 before the IO call and 1 after it. Any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseListRefresher) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Object obj2 = this.source;
        Object obj3 = this.items;
        return new ExerciseListRefresher(this.owner, (ExerciseFilter) obj2, (ArrayList) obj3, continuation);
    }




    public ExerciseListRefresher(ExerciseActionViewModel exerciseActionViewModel, ExerciseFilter exerciseFilter, ArrayList arrayList, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = exerciseActionViewModel;
        this.source = exerciseFilter;
        this.items = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objX = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        ArrayList arrayList = this.items;
        ExerciseActionViewModel exerciseActionViewModel = this.owner;
        // When resumed, obj carries the loader's result or a failure, and throwOnFailure rethrows
        // the failure. objX already equals obj on this path.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            ExerciseFilterLoader exerciseFilterLoader = new ExerciseFilterLoader(exerciseActionViewModel, this.source, arrayList, null);
            // This must be set before withContext, so that a suspended call resumes in the state 1
            // branch instead of launching the loader again.
            this.state = 1;
            objX = kotlinx.coroutines.BuildersKt.withContext(dispatcher, exerciseFilterLoader, this);
            // The suspension marker is passed straight up, and the list arrives later as obj. If
            // withContext completes at once, objX is already the list and execution falls through.
            if (objX == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // This throws ClassCastException if the loader returns anything other than a List.
        List filteredList = (List) objX;

        // Copy the list state with the items and the filtered list
        exerciseActionViewModel.setState(new ExerciseListUpdater(0, arrayList, filteredList));
        return Unit.INSTANCE;
    }
}
