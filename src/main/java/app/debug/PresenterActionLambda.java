/*
 * Wraps a composable bound to a ma.q_2 presenter as a two-argument function of a composer and an
 * int. Variant 0 calls android.support.v4.media.session.b_2.f, and any other variant calls
 * DayPlanUtils.NavigationScreen. Both receive the presenter and q1.d_2.Z(1).
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresenterActionLambda implements Function2 {
    public final int variant;
    public final ma.q_2 presenter;

    /**
     * The middle int is not stored; the third int becomes the variant.
     */
    public PresenterActionLambda(ma.q_2 presenter, int i, int i2) {
        this.variant = i2;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.m_2 composer = (q1.m_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changed = q1.d_2.Z(1);
                android.support.v4.media.session.b_2.f(this.presenter, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = q1.d_2.Z(1);
                DayPlanUtils.NavigationScreen(this.presenter, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
