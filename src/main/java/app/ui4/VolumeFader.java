/*
 * Takes a float and applies it as both the left and right volume of the activity's media player.
 * invoke boxes the incoming Number and passes it to create, which stores it in the volume field;
 * invokeSuspend then applies it without suspending. Nothing happens when the activity has no music
 * binder, the player reports an invalid state, or it holds no MediaPlayer.
 */
package app.ui4;

import android.media.MediaPlayer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nc.MusicPlayer;
import music.MusicBinder;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;

public final class VolumeFader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the lambda's argument; MediaPlayer.setVolume takes scalars from 0.0 to
     * 1.0.
     */
    public float volume;
    public final DoActionActivity activity;

    public VolumeFader(DoActionActivity doActionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = doActionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VolumeFader volumeFader = new VolumeFader(this.activity, continuation);
        volumeFader.volume = ((Number) obj).floatValue();
        return volumeFader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VolumeFader) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float f = this.volume;
        // Looked up on every call, so a binder attached or removed between calls is picked up.
        MusicBinder musicBinder = this.activity.getMusicBinder();
        if (musicBinder != null) {
            MusicPlayer player = musicBinder.player;
            // Checks the player's own state before touching its MediaPlayer.
            if (player.isValidState()) {
                MediaPlayer mediaPlayer = player.mediaPlayer;
                if (mediaPlayer != null) {
                    // Uses the same value for both channels, so the balance stays centred; e.g.
                    // 0.5 sets each side to 0.5.
                    mediaPlayer.setVolume(f, f);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
