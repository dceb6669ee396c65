/*
 * Each time it is invoked with a Boolean value, launches ProgressReloadJob and ProgressSyncJob in
 * the view model's viewModelScope. DispatchedToggleJob uses it as the collectLatest block for the
 * progress flow.
 */
package app.workout6;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ToggleLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExploreViewModel viewModel;
    public ToggleLaunchJob(ExploreViewModel exploreViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new ToggleLaunchJob(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        ((Boolean) value).booleanValue();
        // create ignores the value, so each invocation builds an instance that differs only in its
        // continuation.
        return ((ToggleLaunchJob) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ExploreViewModel exploreViewModel = viewModel;
        // Both launches return at once without waiting. They belong to viewModelScope, not to the
        // collecting coroutine, so a newer flow value cancelling this block does not cancel them;
        // they end when the view model's scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(exploreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressReloadJob(exploreViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(exploreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressSyncJob(exploreViewModel, null));
        return Unit.INSTANCE;
    }
}
