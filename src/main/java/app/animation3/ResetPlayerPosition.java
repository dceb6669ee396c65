/*
 * Logs two events through EventLogger and calls R(0) on the player. It then picks an index from
 * the player's y() timeline and calls c() or j() based on that index, and sets a Boolean
 * visibility state to true. After a 40 ms suspension it hands EventC.INSTANCE to the callback, so
 * observers see the state change before the event arrives.
 */
package app.animation3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.iap3.EventC;
import app.workout4.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResetPlayerPosition extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final ExoPlayer player;
    public final MutableState visibleState;
    public final Function1 callback;

    public ResetPlayerPosition(Context context, ExoPlayer player, MutableState state, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.player = player;
        this.visibleState = state;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetPlayerPosition(context, player, visibleState, callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ResetPlayerPosition) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                EventLogger.INSTANCE.getClass();
                EventLogger.logPrefixedEvent(context, com.bumptech.glide.c_2.o("", ""));

                EventLogger.logAllEvents(context, com.bumptech.glide.c_2.o("", ""));

                ((j8.d0_2) player).R(0);
                // The player passed in must be both a j8.d0_2 and a c8.f_2, or these casts throw
                // ClassCastException.
                c8.f_2 basePlayer = (c8.f_2) player;
                j8.d0_2 playerImpl = (j8.d0_2) basePlayer;
                // Find the next item, treating repeat-one as no repeat
                c8.t0_2 timeline = playerImpl.y();
                int nextIndex;
                // When p() is true, no index is computed and -1 is used, which leads to the c()
                // branch below.
                if (timeline.p()) {
                    nextIndex = -1;
                } else {
                    int currentIndex = playerImpl.u();
                    playerImpl.Y();
                    int repeatMode = playerImpl.G;
                    // Only mode 1 is rewritten, to 0. Any other mode, for example 2, reaches e()
                    // unchanged together with H.
                    int adjustedRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    playerImpl.Y();
                    nextIndex = timeline.e(currentIndex, adjustedRepeatMode, playerImpl.H);
                }
                // There are three outcomes: -1 calls c(); an index equal to the current u() calls
                // j() with true; any other index calls j() with false. Both j() calls pass
                // Long.MIN_VALUE + 1 as the first argument.
                if (nextIndex == -1) {
                    basePlayer.c();
                } else if (nextIndex == playerImpl.u()) {
                    basePlayer.j(-9223372036854775807L, playerImpl.u(), true);
                } else {
                    basePlayer.j(-9223372036854775807L, nextIndex, false);
                }
                visibleState.setValue(Boolean.TRUE);
                // Set before the delay so that resumption enters case 1 and goes straight to the
                // callback.
                label = 1;
                if (DelayKt.delay(40L, this) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        callback.invoke(EventC.INSTANCE);
        return Unit.INSTANCE;
    }
}
