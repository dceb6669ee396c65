/*
 * Resuming this continuation stores the incoming result, marks label and calls
 * viewModel.fetchState(this) again so that method can carry on from its saved point.
 */
package app.sync.tasks;

import java.util.List;

/** Continuation that keeps the suspended state of {@link HomeViewModel#fetchState}. */
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeViewModel savedViewModel;
    public List firstList;
    public List secondList;
    public boolean savedFlag;
    public long savedTime;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public FetchContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as resumed, so fetchState uses this object as its own
        // continuation instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchState(this);
    }
}
