/*
 * Coroutine that counts matching exercises off the main thread and writes the count, together with
 * the list it was counted against, back into the picker view model's state. On first entry it
 * hands ActionCountLambda to withContext on the IO dispatcher and may suspend. When resumed, or
 * when withContext returned at once, it unboxes the integer and reduces state with a
 * PlayerStateLambda built from the list, the count and 3. The list and view model are read before
 * the label check because both paths need them.
 */
package app.workout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.player.PlayerStateLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class LoadCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ExercisePickerViewModel repository;
    public final ArrayList list;

    public LoadCountLambda(ExercisePickerViewModel exercisePickerViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.repository = exercisePickerViewModel;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadCountLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.list;
        return new LoadCountLambda(this.repository, arrayList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int intValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ArrayList arrayList = this.list;
        ExercisePickerViewModel exercisePickerViewModel = this.repository;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            ActionCountLambda actionCountLambda = new ActionCountLambda(exercisePickerViewModel, arrayList, null);
            this.label = 1;
            // withContext returns either the Integer itself or COROUTINE_SUSPENDED; in the second
            // case the result arrives later as obj when this method is re-entered with label 1.
            obj = BuildersKt.withContext(coroutineDispatcher, actionCountLambda, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // A failed count, such as an exception thrown in countMatchingExercises, is rethrown
            // here instead of being unboxed.
            ResultKt.throwOnFailure(obj);
        }
        intValue = ((Number) obj).intValue();
        exercisePickerViewModel.reduce(new PlayerStateLambda(arrayList, intValue, 3));
        return Unit.INSTANCE;
    }
}
