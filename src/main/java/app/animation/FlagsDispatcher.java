/*
 * Restart lambda that re-runs WeightGoalScreens.WeightScreen with three stored flags, an int value
 * and a click callback each time Compose invokes it.
 */
package app.animation;

import app.digest.WeightGoalScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagsDispatcher implements Function2 {

    public final boolean primaryFlag;

    public final int value;

    public final boolean secondaryFlag;

    public final Function0 onClick;

    public final boolean tertiaryFlag;

    /**
     * Flags from the first composition. invoke sets bit 0, the forced-recomposition bit, before
     * updateChangedFlags, so 0 becomes 1.
     */
    public final int changedFlags;

    public FlagsDispatcher(boolean primaryFlag, int value, boolean secondaryFlag, Function0 onClick, boolean tertiaryFlag, int changedFlags) {
        this.primaryFlag = primaryFlag;
        this.value = value;
        this.secondaryFlag = secondaryFlag;
        this.onClick = onClick;
        this.tertiaryFlag = tertiaryFlag;
        this.changedFlags = changedFlags;
    }

    /**
     * Arguments reach WeightScreen in constructor order, with the composer and flags last.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        WeightGoalScreens.WeightScreen(this.primaryFlag, this.value, this.secondaryFlag, this.onClick, this.tertiaryFlag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
