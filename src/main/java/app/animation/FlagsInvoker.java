/*
 * Restart lambda that re-runs WeightGoalScreens.WeightGoalContent with a target weight state, body
 * stats, two booleans and a click callback; both variant branches make the same call.
 */
package app.animation;

import app.digest.WeightGoalScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import weightgoal.BodyStats;
import weightgoal.TargetWeightState;

public final class FlagsInvoker implements Function2 {

    public final int variant;

    public final TargetWeightState targetWeightState;

    public final BodyStats bodyStats;

    public final boolean firstOption;

    public final boolean secondOption;

    public final Function0 onClick;

    public FlagsInvoker(TargetWeightState targetWeightState, BodyStats bodyStats, boolean firstOption, boolean secondOption, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.targetWeightState = targetWeightState;
        this.bodyStats = bodyStats;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.onClick = onClick;
    }

    /**
     * The changed mask is the fixed 3073 rather than stored flags. Because 3073 is odd, bit 0,
     * Compose's forced-recomposition bit, is set. The Integer cast rejects other types, and
     * num.getClass() throws NullPointerException if changed is null.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Integer num = (Integer) changed;
        switch (this.variant) {
            case 0:
                num.getClass();
                WeightGoalScreens.WeightGoalContent(this.targetWeightState, this.bodyStats, this.firstOption, this.secondOption, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                num.getClass();
                WeightGoalScreens.WeightGoalContent(this.targetWeightState, this.bodyStats, this.firstOption, this.secondOption, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
