/*
 * Compose restart lambda that re-enters one of two composables on a captured DebugActivity. Mode 0
 * runs debugSurface and any other mode runs debugContent.
 */
package app.debug;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugActivityAction implements Function2 {
    public final int mode;
    public final DebugActivity activity;

    public DebugActivityAction(DebugActivity activity, int flags, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object x) {
        DebugActivity activity = this.activity;
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) x).intValue();
        DebugActivity.Companion companion = DebugActivity.Companion;
        switch (mode) {
            case 0:
                // Both branches pass flags built from updateChangedFlags(1), whatever the second
                // argument of invoke held, so the restarted call always gets the forced bit.
                activity.debugSurface(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                activity.debugContent(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
