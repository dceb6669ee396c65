package app.model2;

import kotlinx.coroutines.CoroutineScope;

import dv.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.workout.data.WorkoutProgressStore;

public final class ConfigFetchContinuation extends ku.i_2 implements Function2 {
    public final WeekProgressViewModel owner;

    public ConfigFetchContinuation(WeekProgressViewModel weekProgressViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.owner = weekProgressViewModel;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ConfigFetchContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfigFetchContinuation) create((CoroutineScope) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        WorkoutProgressStore.refreshTimestamps(((WeekProgressState) ((g1_2) this.owner.uiStateFlow.flow).getValue()).timestamp);
        return Unit.INSTANCE;
    }
}
