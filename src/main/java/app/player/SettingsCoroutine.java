/*
 * Watches the music volume flow from MusicSettings and forwards each new value to VolumeCoroutine,
 * which writes it into the owner's UI state. distinctUntilChanged drops consecutive repeats, so a
 * run of 0.5, 0.5, 0.8 triggers two updates.
 */
package app.player;

import app.music.MusicSettings;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerSettingsViewModel owner;
    public int state;

    public SettingsCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;

        if (label == 0) {
            ResultKt.throwOnFailure(value);
            MusicSettings settings = MusicSettings.INSTANCE;
            settings.getClass();
            Flow musicVolumeFlow = FlowKt.distinctUntilChanged(settings.getVolumeFlow());
            // This one VolumeCoroutine acts as a factory: its invoke makes a fresh instance
            // through create for every value, so updates share no state.
            VolumeCoroutine setMusicVolume = new VolumeCoroutine(owner, null);
            // Label 1 is set before collect; a resume there only rechecks for failure and returns.
            state = 1;
            // Collection ends only when the flow completes or fails, and that is when this
            // coroutine finishes.
            if (musicVolumeFlow.collect((v, c) -> setMusicVolume.invoke(v, c), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(value);
        } else {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                    ""));
        }

        return Unit.INSTANCE;
    }
}
