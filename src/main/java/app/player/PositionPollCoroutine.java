/*
 * Runs once per tick from StartPositionPollCoroutine. It reads the current position from the bound
 * player, if there is one, and dispatches it to the fragment's view model as a PositionEvent.
 * There is no suspension point, so each call completes in one step.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import service.MusicBinder;
import kotlin.ResultKt;

public final class PositionPollCoroutine extends SuspendLambda implements Function2 {
    public final DoActionDialogFragment player;

    public PositionPollCoroutine(DoActionDialogFragment player, Continuation completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PositionPollCoroutine(player, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The tick value is boxed back into a Long for create, which ignores it.
        long longValue = ((Number) p1).longValue();
        Continuation completion = (Continuation) p2;

        return ((PositionPollCoroutine) create(Long.valueOf(longValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        DoActionDialogFragment playbackState = player;
        MusicBinder binder = playbackState.getBinder();
        // A missing binder yields position 0 rather than skipping the dispatch, so the view model
        // gets an event on every tick.
        Integer currentPosition = null;
        if (binder != null) {
            int currentPositionMillis = binder.player.getCurrentPosition();
            currentPosition = new Integer(currentPositionMillis);
        }
        playbackState.getViewModel().dispatch(new PositionEvent(currentPosition != null ? currentPosition : 0));
        return Unit.INSTANCE;
    }
}
