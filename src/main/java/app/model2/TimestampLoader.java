/*
 * Coroutine block that restores the week to show from saved state: it reads a Long timestamp from
 * the SavedStateHandle and passes it to WeekProgressViewModel.loadWeek. It runs in one pass
 * without suspending. create carries over both the handle and the owner, so each run reads the
 * same store.
 */
package app.model2;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedStateHandle store;
    public final WeekProgressViewModel owner;

    public TimestampLoader(SavedStateHandle stateHandle, WeekProgressViewModel weekProgressViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = stateHandle;
        this.owner = weekProgressViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TimestampLoader(this.store, this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((TimestampLoader) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String key = com.bumptech.glide.c_2.o("", "");
        // The saved value must be a Long or absent; any other type throws ClassCastException.
        Long l = (Long) this.store.get(key);
        // A missing entry falls back to zero, so with nothing saved this calls loadWeek(owner, 0).
        long timestamp = l != null ? l.longValue() : 0L;
        WeekProgressViewModel.loadWeek(this.owner, timestamp);
        return Unit.INSTANCE;
    }
}
