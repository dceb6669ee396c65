/*
 * Re-invokes WorkoutComposables.CountLabel with the captured $currentSet and the composer, using
 * the fixed value updateChangedFlags(7) as its changed mask.
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeRetryLambda implements Function2 {
    public final int $currentSet;

    public RecomposeRetryLambda(int currentSet, int changed) {
        this.$currentSet = currentSet;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        WorkoutComposables.CountLabel(this.$currentSet, composerInstance, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
