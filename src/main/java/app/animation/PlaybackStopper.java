/*
 * A coroutine body that, when autoHide is true, sets visibleState to true, waits 300 ms and then
 * starts the ExoPlayer with play(). When autoHide is false, it returns at once and touches neither
 * the state nor the player. Progress is kept in label so that the 300 ms wait can suspend and
 * resume.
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

public final class PlaybackStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean autoHide;
    public final ExoPlayer player;
    public final MutableState visibleState;

    public PlaybackStopper(boolean z, ExoPlayer exoPlayer, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.autoHide = z;
        this.player = exoPlayer;
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStopper(this.autoHide, this.player, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStopper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            if (this.autoHide) {
                this.visibleState.setValue(Boolean.TRUE);
                this.label = 1;
                if (DelayKt.delay(300L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // This line is reached only when delay finished without suspending. Otherwise
                // play() runs from the label 1 branch after resume, so each run calls it once.
                this.player.play();
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // If the wait was cancelled, this throws and play() is never called, although
            // visibleState has already been set to true.
            ResultKt.throwOnFailure(obj);
            this.player.play();
        }
        return Unit.INSTANCE;
    }
}
