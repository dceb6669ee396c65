/*
 * Handles one emitted search string. If actions are loaded and the state's index is not -1, it
 * runs LoadActionsLambda on the IO dispatcher and reduces the view model with the grouped result
 * through a DispatchLambda. The query string is kept in the query field across the suspension, so
 * it is still there when the method is re-entered with label 1. CollectSearchFlowLambda calls this
 * once per string from the searchHints flow.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import app.feedback.DispatchLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class SearchResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object query;
    public final ExerciseActionViewModel repository;

    public SearchResultLambda(ExerciseActionViewModel exerciseActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = exerciseActionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SearchResultLambda) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchResultLambda searchResultLambda = new SearchResultLambda(this.repository, continuation);
        searchResultLambda.query = obj;
        return searchResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ExerciseActionViewModel exerciseActionViewModel = this.repository;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            str = (String) this.query;
            // nothing to search before the actions are loaded or a category is chosen
            if (((List) exerciseActionViewModel.actionList.getValue()).isEmpty() || ((ExerciseFilter) ((MutableStateFlow) exerciseActionViewModel.uiStateFlow.holder).getValue()).index == -1) {
                // For example an index of -1 or an empty actionList ends the call with Unit and
                // leaves state untouched, so a query typed this early is dropped, not queued.
                return Unit.INSTANCE;
            }
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            LoadActionsLambda loadActionsLambda = new LoadActionsLambda(exerciseActionViewModel, str, null);
            // The query is saved before suspending because locals are lost once the method returns
            // COROUTINE_SUSPENDED.
            this.query = str;
            this.label = 1;
            obj = BuildersKt.withContext(coroutineDispatcher, loadActionsLambda, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            str = (String) this.query;
            ResultKt.throwOnFailure(obj);
        }
        // DispatchLambda gets 4, the query and the list returned by LoadActionsLambda, so the
        // state update pairs each result with the query that produced it.
        exerciseActionViewModel.reduce(new DispatchLambda(4, str, (List) obj));
        return Unit.INSTANCE;
    }
}
