/*
 * Defers one of two coach-card composables. Variant 0 calls ChallengeCoachCard from
 * app.ui9.AppUtils, and any other variant calls app.common.AppUtils.CoachCard. Both receive the
 * captured long, int and boolean plus q1.d_2.Z(1).
 */
package app.debug;

import app.ui9.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedActionLambda implements Function2 {
    public final boolean $enabled;
    public final int $offsetDays;
    public final int variant;
    public final long $timestamp;

    /**
     * The second int is not stored and the third int becomes the variant. The long and boolean go
     * to whichever card is drawn.
     */
    public TimedActionLambda(int i, int i2, int i3, long j, boolean z) {
        this.variant = i3;
        this.$offsetDays = i;
        this.$timestamp = j;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.m_2 composer = (q1.m_2) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                int changed = q1.d_2.Z(1);
                int i = this.$offsetDays;
                boolean z = this.$enabled;
                AppUtils.ChallengeCoachCard(this.$timestamp, i, z, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changed2 = q1.d_2.Z(1);
                int i2 = this.$offsetDays;
                boolean z2 = this.$enabled;
                app.common.AppUtils.CoachCard(this.$timestamp, i2, z2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
