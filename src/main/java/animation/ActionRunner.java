/*
 * Implements a zero-argument callback that launches one of two coroutines on the stored
 * ActionHandler scope, chosen by the mode fixed in its constructor. Mode 0 launches
 * AnimationSequence, but only while the enabled state is false, and sets that state to true first.
 * Mode 1 launches ShowToastCoroutine each time, with two PagerStates and a TimeClock. The shared
 * fields action, first and second hold different types in each mode and are cast back in invoke,
 * so the mode and the stored types must match.
 */
package animation;

import android.content.Context;
import app.debug.ShowToastCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import runtime.TimeClock;
import scope.ActionHandler;

public final class ActionRunner implements Function0 {
    /**
     * Fixed by the constructor used: 1 for the PagerState/TimeClock constructor, 0 for the
     * Function0/float-state one; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final Object action;
    public final Object first;
    public final Object second;
    public final Context context;
    public final ActionHandler scope;
    public final MutableState enabled;

    /**
     * Mode 1 constructor: pagerState goes into action, timeClock into first, pagerState2 into
     * second, matching the casts in the default branch.
     */
    public ActionRunner(ActionHandler actionHandler, Context context, PagerState pagerState, TimeClock timeClock, PagerState pagerState2, MutableState mutableState) {
        this.mode = 1;
        this.scope = actionHandler;
        this.context = context;
        this.action = pagerState;
        this.first = timeClock;
        this.second = pagerState2;
        this.enabled = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Guard: while enabled is true, invoke returns Unit and launches nothing, so
                // enabled must be reset to false elsewhere before mode 0 can run again.
                if (!((Boolean) this.enabled.getValue()).booleanValue()) {
                    this.enabled.setValue(Boolean.TRUE);
                    ActionHandler actionHandler = this.scope;
                    MutableState mutableState = this.enabled;
                    BuildersKt.launch(actionHandler, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimationSequence(this.context, (Function0) this.action, (MutableFloatState) this.first, (MutableFloatState) this.second, mutableState, null));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // No guard here; each call starts another ShowToastCoroutine, and enabled is
                // passed along without being read or changed.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowToastCoroutine(this.context, (PagerState) this.action, (TimeClock) this.first, (PagerState) this.second, this.enabled, null));
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 constructor: action must be a Function0 and first/second MutableFloatStates, or the
     * casts in invoke throw ClassCastException.
     */
    public ActionRunner(ActionHandler actionHandler, MutableState mutableState, Context context, Function0 function0, MutableFloatState animatedFloat, MutableFloatState animatedFloat2) {
        this.mode = 0;
        this.scope = actionHandler;
        this.enabled = mutableState;
        this.context = context;
        this.action = function0;
        this.first = animatedFloat;
        this.second = animatedFloat2;
    }
}
