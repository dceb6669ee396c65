/*
 * Starts the position polling loop for a DoActionDialogFragment. It collects
 * MusicTimerHelper.tickFlow through Coroutines.collect and runs a PositionPollCoroutine for each
 * tick, which reads the player position and dispatches it. The coroutine stays suspended in
 * collect while ticks are being collected and returns only when collection ends.
 */
package app.player;

import kotlin.coroutines.Continuation;
import flow.Coroutines;
import flow.StateFlowImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nc.MusicTimerHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StartPositionPollCoroutine extends SuspendLambda implements Function2 {
    public int state;
    public final DoActionDialogFragment player;

    public StartPositionPollCoroutine(DoActionDialogFragment player, Continuation completion) {
        super(2, completion);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartPositionPollCoroutine(player, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartPositionPollCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            StateFlowImpl flow = MusicTimerHelper.tickFlow;
            // Built with a null completion; it acts as the per-tick action and makes a fresh
            // coroutine for each value.
            PositionPollCoroutine coroutine = new PositionPollCoroutine(player, null);
            // Label 1 is stored before collecting, so a resume only checks for failure and
            // returns.
            state = 1;
            if (Coroutines.collect(flow, coroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
