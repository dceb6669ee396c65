/*
 * Composable content lambda that renders one day card. invoke takes the Composer as its first
 * argument and ignores the second. It hands the stored stamp, style, day and tap callback to
 * AppUtils.dayCard, with change flags derived from 1 by updateChangedFlags.
 */
package app.calendar;

import androidx.lifecycle.data.vo.DayVo;

import app.modifiers.ModifierCompanion;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayBindLambda implements Function2 {
    public final long stamp;
    public final ModifierCompanion style;
    public final DayVo day;
    public final Function1 onTap;

    /**
     * The final int is accepted but not stored.
     */
    public DayBindLambda(long stamp, ModifierCompanion modifierCompanion, DayVo dayVo, Function1 function1, int unused) {
        this.stamp = stamp;
        this.style = modifierCompanion;
        this.day = dayVo;
        this.onTap = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DayVo dayVo = this.day;
        Function1 function1 = this.onTap;
        AppUtils.dayCard(this.stamp, this.style, dayVo, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
