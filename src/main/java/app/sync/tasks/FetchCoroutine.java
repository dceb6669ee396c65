/*
 * Waits for HomeViewModel.fetchState, then pushes the returned TipsState to the view model through
 * updateState, wrapped in a DispatchLambda. label tracks progress: 0 starts the fetch, 1 resumes
 * after a suspension, and any other value throws an IllegalStateException.
 */
package app.sync.tasks;

import app.feedback.DispatchLambda;
import app.internal.state.TipsState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchCoroutine extends ku.i_2 implements Function2 {
    public int label;
    public final HomeViewModel viewModel;

    public FetchCoroutine(HomeViewModel homeViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new FetchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCoroutine) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        HomeViewModel homeViewModel = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set to 1 before the call. If fetchState suspends, the later resume enters
            // the label-1 branch and uses the delivered result as obj.
            this.label = 1;
            obj = HomeViewModel.fetchState(homeViewModel, this);
            if (obj == coroutineSingletons) {
                // Returning the COROUTINE_SUSPENDED constant tells the caller that the body has
                // paused.
                return coroutineSingletons;
            }
        }
        TipsState tipsState = (TipsState) obj;
        homeViewModel.updateState(new DispatchLambda(11, homeViewModel, tipsState));
        return Unit.INSTANCE;
    }
}
