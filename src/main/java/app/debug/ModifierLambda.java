/*
 * Defers a call to AppUtils.OptionItem. When invoked with a composer, it passes the captured long,
 * enabled flag, click callback and modifier unchanged, together with q1.d_2.Z(1).
 */
package app.debug;

import app.ui9.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final boolean $enabled;
    public final c2.p_2 $modifier;
    public final Function0 $onClick;
    public final long $timeMillis;

    /**
     * The trailing int argument is not stored in any field.
     */
    public ModifierLambda(long j, boolean z, Function0 function0, c2.p_2 modifier, int i) {
        this.$timeMillis = j;
        this.$enabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.m_2 composer = (q1.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = q1.d_2.Z(1);
        long j = this.$timeMillis;
        boolean z = this.$enabled;
        Function0 function0 = this.$onClick;
        AppUtils.OptionItem(j, z, function0, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
