/*
 * Wraps one of two composable calls as a two-argument function that runs later with a composer and
 * an int. The variant chosen at construction picks which call runs, and the captured enabled flag
 * and click callback are passed on unchanged.
 */
package app.debug;

import animation2.AnimationStatesKt;
import app.ui9.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int variant;

    public ActionLambda(int i, boolean z, Function0 function0, int i2) {
        this.variant = i2;
        this.$enabled = z;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.m_2 composer = (q1.m_2) obj;
        ((Integer) obj2).intValue();
        // Variant 0 calls AppUtils.renderActionButton with q1.d_2.Z(49). Any other variant calls
        // AnimatedToggle with q1.d_2.Z(1). Both get the same onClick, composer and enabled flag.
        switch (this.variant) {
            case 0:
                int changed2 = q1.d_2.Z(49);
                boolean z2 = this.$enabled;
                Function0 function02 = this.$onClick;
                AppUtils.renderActionButton(changed2, function02, composer, z2);
                return Unit.INSTANCE;
            default:
                int changed = q1.d_2.Z(1);
                boolean z = this.$enabled;
                Function0 function0 = this.$onClick;
                AnimationStatesKt.AnimatedToggle(changed, function0, composer, z);
                return Unit.INSTANCE;
        }
    }
}
