/*
 * Coroutine that refreshes stored timestamps and then reloads the week view. It first runs
 * ConfigFetchContinuation on the IO dispatcher through withContext and waits for it. After that,
 * on the same call or a resumed one, it reloads the week for the current timestamp and emits
 * SingletonKey as a one-off effect. The state field is the resume label: 0 before the refresh, 1
 * once it has been started.
 */
package app.model2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;


import app.flow.UiEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final WeekProgressViewModel owner;

    public SyncContinuation(WeekProgressViewModel weekProgressViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = weekProgressViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SyncContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        WeekProgressViewModel weekProgressViewModel = this.owner;
        // Label 1 is the resume after withContext finished, so only a failure needs checking
        // before falling through to the reload; other labels throw.
        if (label != 0) {
            if (label == 1) {
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            ConfigFetchContinuation configFetchContinuation = new ConfigFetchContinuation(weekProgressViewModel, null);
            // Set before withContext so that a resumed call skips relaunching the refresh.
            this.state = 1;
            if (BuildersKt.withContext(coroutineDispatcher, configFetchContinuation, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Runs only after the refresh completed, whether withContext returned directly or the
        // coroutine resumed; the timestamp is read afresh here.
        WeekProgressViewModel.loadWeek(weekProgressViewModel, ((WeekProgressState) weekProgressViewModel.getUiStateFlow().getValue()).getTimestamp());
        weekProgressViewModel.sendEffects((UiEffect[]) new SingletonKey[]{SingletonKey.INSTANCE});
        return Unit.INSTANCE;
    }
}
