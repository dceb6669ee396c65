/*
 * No-argument action bound to a DebugActivity. In mode 0 it starts a CalendarDaysLoader coroutine
 * in the activity's lifecycle scope; in any other mode it shows a GuideBackConfirmDialog.
 */
package app.debug;

import kotlinx.coroutines.BuildersKt;
import app.dialog3.GuideBackConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugActivityTask implements Function0 {
    public final int mode;
    public final DebugActivity activity;

    public DebugActivityTask(DebugActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DebugActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                DebugActivity.Companion companion = DebugActivity.Companion;
                activity.getClass();
                // Launching in the lifecycle scope ties the loader's lifetime to the activity.
                // With DEFAULT start the coroutine is scheduled at once, and the action returns
                // without waiting for it.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalendarDaysLoader(activity, null));
                return Unit.INSTANCE;
            default:
                DebugActivity.Companion companion2 = DebugActivity.Companion;
                activity.getClass();
                // The dialog gets DebugCallback(2) as its callback and is shown right away on the
                // calling thread.
                new GuideBackConfirmDialog(activity, new DebugCallback(2)).show();
                return Unit.INSTANCE;
        }
    }
}
