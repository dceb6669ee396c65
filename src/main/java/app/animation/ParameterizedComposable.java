/*
 * Wraps five different composable calls behind one Function2 and picks the call by kind. Each call
 * receives the stored arg cast to the type that kind expects, plus the stored flag and changed
 * values. The Integer passed by Compose is unboxed and ignored. For most kinds, the changed bits
 * sent on are changed | 1 passed through d_2.Z. If arg does not match the kind's type, the cast
 * throws ClassCastException.
 */
package app.animation;

import java.util.ArrayList;

import app.input.key.UiHelpers;
import app.streak.compose.CalendarViewKt;
import app.weight2.WeightUtils;
import androidx.compose.ui.Modifier;
import config.ConfigFlags;
import weightgoal.FlagValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import q1.d_2;

public final class ParameterizedComposable implements Function2 {
    public final int kind;
    public final Object arg;
    public final boolean flag;
    public final int changed;

    /**
     * Always sets kind to 3. In that branch, changed is passed as an ordinary argument to
     * weekdayLabel. The defaults argument is not stored.
     */
    public ParameterizedComposable(String[] titles, int changed, boolean flag, int defaults) {
        this.kind = 3;
        this.arg = titles;
        this.changed = changed;
        this.flag = flag;
    }

    /**
     * Matches the next constructor apart from the parameter order, so a caller can give the
     * boolean first or second.
     */
    public ParameterizedComposable(Object arg, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
        this.changed = changed;
    }

    public ParameterizedComposable(boolean flag, Object arg, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg = arg;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Kind 0: arg must be a Modifier, which is passed on to WeightUtils.UnitSelector.
                Modifier modifier = (Modifier) this.arg;
                boolean flag = this.flag;
                int changed = this.changed;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = d_2.Z(changed | 1);
                WeightUtils.UnitSelector(modifier, flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean flag = this.flag;
                // Kind 1: arg must be a FlagValue, which is passed on to
                // PageScreenKt.ProgressIndicator.
                FlagValue showConfirmDialog = (FlagValue) this.arg;
                int changed = this.changed;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = d_2.Z(changed | 1);
                PageScreenKt.ProgressIndicator(flag, showConfirmDialog, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean flag = this.flag;
                // Kind 2: arg must be a Function1 callback, which is passed on to
                // ConfigFlags.ToggleOption.
                Function1 function1 = (Function1) this.arg;
                int changed = this.changed;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = d_2.Z(changed | 1);
                ConfigFlags.ToggleOption(flag, function1, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                String[] titles = (String[]) this.arg;
                boolean flag = this.flag;
                int changed = this.changed;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the other branches, kind 3 sends the fixed value 24583 through d_2.Z
                // instead of changed | 1, because changed is used here as a data argument.
                int changedFlags = d_2.Z(24583);
                CalendarViewKt.weekdayLabel(titles, changed, flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every kind above 3, and any negative kind, expects an ArrayList of rows and passes
            // it to UiHelpers.calendarRows.
            default: {
                ArrayList rows = (ArrayList) this.arg;
                boolean flag = this.flag;
                int changed = this.changed;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = d_2.Z(changed | 1);
                UiHelpers.calendarRows(rows, flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
