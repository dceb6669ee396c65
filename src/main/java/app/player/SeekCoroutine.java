/*
 * Handles a requested position by updating the owner's UI state with a PlayerStateLambda, but only
 * while the current WorkoutUiState has a config. The position arrives as the first invoke
 * argument. It is unboxed, reboxed for create, and stored in the position field that invokeSuspend
 * reads.
 */
package app.player;

import kotlin.coroutines.Continuation;
import flow.StateFlowImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.flow.BaseViewModel;

public final class SeekCoroutine extends SuspendLambda implements Function2  {
    public final PlayerSettingsViewModel owner;
    public int position;

    public SeekCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SeekCoroutine coroutine = new SeekCoroutine(owner, completion);
        // The value must be a Number; any other type throws ClassCastException.
        coroutine.position = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int position = ((Number) p1).intValue();
        Continuation completion = (Continuation) p2;
        return ((SeekCoroutine) create(Integer.valueOf(position), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        int playerState = position;
        BaseViewModel baseStateOwner = owner;
        // The flow's current value is cast to WorkoutUiState; a value of another type throws.
        StateFlowImpl flow = (StateFlowImpl) baseStateOwner.uiStateFlow.flow;
        // With a null config the request is dropped: for example, position 5 with no config
        // changes nothing.
        if (!(((WorkoutUiState) flow.getValue()).config == null)) {
            PlayerStateLambda reduceFunction = new PlayerStateLambda(baseStateOwner, playerState, 1);
            baseStateOwner.updateState(reduceFunction);
        }
        return Unit.INSTANCE;
    }
}
