/*
 * Subscribes to MusicPlayerController.stateFlow and passes each state to a SaveStateSuspendLambda
 * bound to the owner. Collecting a StateFlow never completes normally, so this coroutine keeps
 * running until its scope is cancelled or the collector throws.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nc.MusicPlayerController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PlayerSettingsViewModel owner;

    public LoadPlaybackCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPlaybackCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadPlaybackCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        // Label 1 is reached on resume after collect; throwOnFailure rethrows any failure that the
        // resume carries.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(value);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(value);
        MutableStateFlow innerFlow = MusicPlayerController.stateFlow;
        // The null completion means this lambda serves only as the per-state action.
        SaveStateSuspendLambda conversionFn = new SaveStateSuspendLambda(owner, null);
        // The label is set before collect, so a later resume enters the label 1 branch instead of
        // starting a second collection.
        state = 1;
        if (innerFlow.collect(conversionFn, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
