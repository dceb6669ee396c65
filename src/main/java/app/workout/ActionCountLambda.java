/*
 * Suspend block that counts matching exercises from the picker view model's current state and
 * returns the count boxed as an Integer. It takes the query and offset from the state flow's
 * current FocusSearchParams and the list captured at construction. It never suspends, so the count
 * comes back from the first call. LoadCountLambda runs it through withContext on the IO
 * dispatcher.
 */
package app.workout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ActionCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExercisePickerViewModel repository;
    public final ArrayList list;

    public ActionCountLambda(ExercisePickerViewModel exercisePickerViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.repository = exercisePickerViewModel;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation builds a fresh instance through create, which carries the captured view
        // model and list into a new continuation; the scope argument itself is not stored.
        return ((ActionCountLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.list;
        return new ActionCountLambda(this.repository, arrayList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExercisePickerViewModel exercisePickerViewModel = this.repository;
        String str = ((FocusSearchParams) ((MutableStateFlow) exercisePickerViewModel.uiStateFlow.holder).getValue()).query;
        ArrayList arrayList = this.list;
        return new Integer(exercisePickerViewModel.countMatchingExercises(((FocusSearchParams) ((MutableStateFlow) exercisePickerViewModel.uiStateFlow.holder).getValue()).offset, arrayList, str));
    }
}
