/*
 * Calls either UiComponentsKt.PlusButton or UiComponentsKt.MinusButton with a stored flag, a long
 * duration and a callback. Kind 0 selects PlusButton and any other value selects MinusButton. Both
 * branches pass updateChangedFlags(1) and ignore the changed argument.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimedWrapper implements Function2 {
    public final int kind;
    public final boolean flag;
    public final long duration;
    public final Function0 callback;

    /**
     * changed is discarded, and kind fixes the branch for the life of the instance.
     */
    public TimedWrapper(boolean flag, long duration, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                long duration = this.duration;
                // The callback is handed to the button and is not run here.
                Function0 callback = this.callback;
                UiComponentsKt.PlusButton(flag, duration, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                long duration = this.duration;
                // Same arguments as the PlusButton branch, so the two differ only in which
                // composable they call.
                Function0 callback = this.callback;
                UiComponentsKt.MinusButton(flag, duration, callback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
