/*
 * Composable content lambda that draws one day entry in one of two forms, chosen by the kind it
 * was built with. invoke casts its first argument to Composer and ignores the second. It passes
 * the stored stamp, style, day, index and tap callback on, with change flags derived from 1.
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

public final class DayLayoutLambda implements Function2 {
    public final int kind;
    public final long stamp;
    public final ModifierCompanion style;
    public final DayVo day;
    public final int index;
    public final Function1 onTap;

    /**
     * The sixth argument is accepted but not stored; kind is kept only for the switch in invoke.
     */
    public DayLayoutLambda(long stamp, ModifierCompanion modifierCompanion, DayVo dayVo, int index, Function1 function1, int unused, int kind) {
        this.kind = kind;
        this.stamp = stamp;
        this.style = modifierCompanion;
        this.day = dayVo;
        this.index = index;
        this.onTap = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 draws AppUtils.DayCard; any other value, not just 1, falls to default and
        // draws AppUtils.showDayProgress.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                int i2 = this.index;
                Function1 function1 = this.onTap;
                AppUtils.DayCard(this.stamp, this.style, this.day, i2, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i3 = this.index;
                Function1 function12 = this.onTap;
                AppUtils.showDayProgress(this.stamp, this.style, this.day, i3, function12, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
