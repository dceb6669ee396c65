/*
 * Starts a guarded one-shot sequence each time it is invoked. If running is already true it
 * returns at once. Otherwise it sets running, passes context to AppContextHolder.update and calls
 * onStart with a LabelCount of tag and a mode-dependent number. It then hands a delayed-reset
 * coroutine to av.i0_2.r with scope. Mode 0 uses 0 with DelayedHideCoroutine, and every other mode
 * uses 1 with DelayedDismissCoroutine. Both coroutines, when run, call onFinish and then set
 * running back to false, which reopens the guard.
 */
package app.animation;

import android.content.Context;
import app.core.AppContextHolder;
import app.model.LabelCount;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedLaunchAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String tag;
    public final Function1 onStart;
    public final Function0 onFinish;
    public final q1.w0_2 running;
    public final fv.f_2 scope;

    public GuardedLaunchAction(Context context, Function1 function1, String str, fv.f_2 scopeVar, q1.w0_2 mutableState, Function0 function0, int i) {
        this.mode = i;
        this.context = context;
        this.onStart = function1;
        this.tag = str;
        this.scope = scopeVar;
        this.running = mutableState;
        this.onFinish = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                q1.w0_2 mutableState = this.running;
                // Ignore repeated triggers while an action is still running
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    return unit;
                }
                // running is set before any other step, so a second invoke made during onStart or
                // during the wait hits the early return.
                mutableState.setValue(true);
                AppContextHolder.update(this.context);
                this.onStart.invoke(new LabelCount(this.tag, 0));
                // The same running state is handed to the coroutine, which is what later clears
                // it; without that, the guard would stay closed.
                av.i0_2.r(this.scope, null, new DelayedHideCoroutine(null, this.onFinish, this.running), 3);
                return unit;
            // Reached for every mode other than 0, for example 1 or 5. This path differs only in
            // the count 1 and the coroutine class.
            default:
                q1.w0_2 mutableState2 = this.running;
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    return unit;
                }
                mutableState2.setValue(true);
                AppContextHolder.update(this.context);
                this.onStart.invoke(new LabelCount(this.tag, 1));
                av.i0_2.r(this.scope, null, new DelayedDismissCoroutine(null, this.onFinish, this.running), 3);
                return unit;
        }
    }
}
