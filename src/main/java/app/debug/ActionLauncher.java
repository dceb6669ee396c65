/*
 * Handles a click by launching one of two coroutines in scope, then returns at once. The
 * constructor used fixes kind. The PagerState form gives 0 and launches ResetPlaybackCoroutine;
 * the ExoPlayer form gives 1 and launches ResetPlayerPosition. target and action are untyped
 * because they hold different objects for each kind, and invoke casts them back. The real work
 * runs later inside the launched coroutine, not during invoke.
 */
package app.debug;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.BuildersKt;
import scopes.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import runtime.TimeClock;
import app.animation3.ResetPlayerPosition;

public final class ActionLauncher implements Function0 {
    // 0 saves the progress of the selected days, 1 resets the player
    public final int kind;
    public final ActionHandler scope;
    public final Context context;
    /**
     * Holds a PagerState for kind 0 and an ExoPlayer for kind 1.
     */
    public final Object target;
    public final  MutableState resultState;
    /**
     * Holds a TimeClock for kind 0 and the Function1 callback for kind 1.
     */
    public final Object action;

    /**
     * Player form: kind is fixed at 1, which invoke handles in its default branch.
     */
    public ActionLauncher(ActionHandler scope, Context context, ExoPlayer target, MutableState resultState, Function1 onAction) {
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.target = target;
        this.resultState = resultState;
        this.action = onAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableState resultState = this.resultState;
                Context context = this.context;
                PagerState pager = (PagerState) target;
                TimeClock clock = (TimeClock) action;

                // launch does not wait. The coroutine is built with a null completion, and launch
                // gets a fresh instance through its create method.
                BuildersKt.launch(
                        scope,
                        null,
                        new ResetPlaybackCoroutine(
                                context,
                                pager,
                                clock,
                                resultState,
                                null
                        ),
                        3
                );

                return Unit.INSTANCE;

            default:
                MutableState resultState1 = this.resultState;
                Function1 action = (Function1) this.action;
                Context ctx = this.context;
                ExoPlayer player = (ExoPlayer) target;

                BuildersKt.launch(
                        scope,
                        null,
                        new ResetPlayerPosition(
                                ctx,
                                player,
                                resultState1,
                                action,
                                null
                        ),
                        3
                );

                return Unit.INSTANCE;
        }
    }

    /**
     * Pager form: clock is stored in action and kind is fixed at 0.
     */
    public ActionLauncher(ActionHandler scope, Context context, PagerState target, TimeClock clock, MutableState resultState) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.target = target;
        this.action = clock;
        this.resultState = resultState;
    }
}
