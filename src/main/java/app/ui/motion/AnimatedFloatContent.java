/*
 * Restart callback for a step-progress view. It keeps the current, total and progress values and
 * the caller's change flags. Each invocation calls ActionHelper.StepProgress with them on the
 * given Composer.
 */
package app.ui.motion;

import action.ActionHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedFloatContent implements Function2 {
    public final int current;
    public final int total;
    public final float progress;
    public final int changed;

    public AnimatedFloatContent(int current, int total, float progress, int changed) {
        this.current = current;
        this.total = total;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer: the cast throws on any other type and getClass
        // throws on null. Its value is not used after that.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of the stored flags is set before adjustment, so changed 4 becomes
        // updateChangedFlags(5).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionHelper.StepProgress(this.current, this.total, this.progress, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
