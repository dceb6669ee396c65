/*
 * Coroutine that waits 300 ms, sets the visibility state to true, waits another 100 ms and then
 * starts ExoPlayer playback. The state label records which delay it is resuming from: 1 after the
 * first delay and 2 after the second. Both paths through the second delay end in one play() call,
 * and visibility is set before that call.
 */
package app.animation;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableState;

public final class ExoPlayerStopJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final MutableState visibility;
    public int state;

    public ExoPlayerStopJob(ExoPlayer exoPlayer, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.player = exoPlayer;
        this.visibility = mutableState;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new ExoPlayerStopJob(this.player, this.visibility, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ExoPlayerStopJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set before each delay so that a suspended call resumes in the matching
            // branch.
            this.state = 1;
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Label 2 means the 100 ms delay has finished, so only playback remains.
            if (i != 2) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            this.player.play();
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Runs after the 300 ms delay, whether that delay returned directly or the coroutine
        // resumed through label 1.
        this.visibility.setValue(Boolean.TRUE);
        this.state = 2;
        if (DelayKt.delay(100L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        this.player.play();
        return Unit.INSTANCE;
    }
}
