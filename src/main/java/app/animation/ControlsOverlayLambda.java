/*
 * Wraps one AppUtilities.DaySelectorItem call as a Function2 so that it can run again with a given
 * Composer. The constructor stores six of its arguments, and invoke replays them with a flags
 * value built from a fixed constant.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import app.model.SelectionState;
import app.workout7.AppUtilities;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsOverlayLambda implements Function2 {
    public final SelectionState content;
    public final boolean showOverlay;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final Function0 onDismiss;

    public ControlsOverlayLambda(SelectionState selectionState, boolean z, boolean z2, boolean z3, Function1 function1, Function0 function0, int i) {
        this.content = selectionState;
        this.showOverlay = z;
        this.enabled = z2;
        this.visible = z3;
        this.onClick = function1;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags value comes from the constant 49 rather than from any field, so every
        // invocation passes the same value to DaySelectorItem.
        int iUpdateChangedFlags = q1.d_2.Z(49);
        AppUtilities.DaySelectorItem(this.content, this.showOverlay, this.enabled, this.visible, this.onClick, this.onDismiss, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
