package app.model2;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampLoader extends ku.i_2 implements Function2 {
    public final SavedStateHandle store;
    public final WeekProgressViewModel owner;

    public TimestampLoader(SavedStateHandle stateHandle, WeekProgressViewModel weekProgressViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.store = stateHandle;
        this.owner = weekProgressViewModel;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new TimestampLoader(this.store, this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((TimestampLoader) create((CoroutineScope) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String key = com.bumptech.glide.c_2.o("", "");
        Long l = (Long) this.store.b(key);
        long timestamp = l != null ? l.longValue() : 0L;
        WeekProgressViewModel.loadWeek(this.owner, timestamp);
        return Unit.INSTANCE;
    }
}
