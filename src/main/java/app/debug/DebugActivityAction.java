package app.debug;

import compose.ComposeUtils;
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
        DebugCallback companion = DebugActivity.Companion;
        switch (mode) {
            case 0:
                activity.Divider(composer2, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                activity.DebugContent(composer2, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
