/*
 * Packages one of three composable calls, with a captured click callback, enabled flag and int, as
 * a two-argument function of a composer and an int. Each constructor fixes the variant, so the
 * constructor used decides which call invoke makes.
 */
package app.debug;

import app.ui7.CommonUtils;
import app.ui9.AppUtils;
import config.ConfigFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickActionLambda implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int variant;
    public final int $timeoutMillis;

    /**
     * Always selects variant 2, the ConfigFlags.renderFlagToggle path.
     */
    public ClickActionLambda(Function0 function0, boolean z, int i) {
        this.variant = 2;
        this.$onClick = function0;
        this.$enabled = z;
        this.$timeoutMillis = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        q1.m_2 composer = (q1.m_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            // Variant 0 passes the stored int as the first argument to renderNumberedItem,
            // followed by q1.d_2.Z(1).
            case 0:
                num.getClass();
                int changed2 = q1.d_2.Z(1);
                Function0 function02 = this.$onClick;
                AppUtils.renderNumberedItem(this.$timeoutMillis, changed2, function02, composer, this.$enabled);
                return Unit.INSTANCE;
            // Variant 1 passes q1.d_2.Z(7) with the stored int to CommonUtils.buildChoiceBar.
            case 1:
                num.intValue();
                int changed = q1.d_2.Z(7);
                int i2 = this.$timeoutMillis;
                boolean z = this.$enabled;
                Function0 function0 = this.$onClick;
                CommonUtils.buildChoiceBar(i2, changed, function0, composer, z);
                return Unit.INSTANCE;
            default:
                num.intValue();
                // The stored int is ORed with 1 before the call, which always sets the lowest bit.
                // For example, 4 becomes 5 and 5 stays 5.
                ConfigFlags.renderFlagToggle(q1.d_2.Z(this.$timeoutMillis | 1), this.$onClick, composer, this.$enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects variant 1, the buildChoiceBar path.
     */
    public ClickActionLambda(boolean z, int i, Function0 function0, int i2) {
        this.variant = 1;
        this.$enabled = z;
        this.$timeoutMillis = i;
        this.$onClick = function0;
    }

    /**
     * Selects variant 0, the renderNumberedItem path. Its int-then-boolean order is what tells it
     * apart from the boolean-then-int constructor above.
     */
    public ClickActionLambda(int i, boolean z, Function0 function0, int i2) {
        this.variant = 0;
        this.$timeoutMillis = i;
        this.$enabled = z;
        this.$onClick = function0;
    }
}
