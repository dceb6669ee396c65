/*
 * Applies one volume value to the owner's UI state. invoke unboxes the float, create stores it in
 * the volume field, and invokeSuspend wraps it in an AnimationStepFunction with mode 0 and passes
 * that to owner.updateState.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class VolumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owner whose state each value updates; every instance that create makes shares it.
     */
    public final PlayerSettingsViewModel owner;
    public float volume;

    public VolumeCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VolumeCoroutine coroutine = new VolumeCoroutine(owner, completion);
        // Any Number is accepted and narrowed to float, so an Integer 1 becomes 1.0.
        coroutine.volume = ((Number) value).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float volume = ((Number) p1).floatValue();
        Continuation completion = (Continuation) p2;
        return ((VolumeCoroutine) create(Float.valueOf(volume), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // There is no suspension point, so each value is applied in a single call.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        float currentVolume = volume;
        AnimationStepFunction volumeSetter = new AnimationStepFunction(currentVolume, 0);
        owner.updateState(volumeSetter);
        return Unit.INSTANCE;
    }
}
