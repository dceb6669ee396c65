/*
 * Replays one of three composable calls when Compose invokes it with a Composer. Kind 0 renders
 * WeightGoalPage.GoalSummaryCard from three strings, kind 1 renders ConfigFlags.showDatePicker
 * from two Calendar values, and kind 2 renders AppUtils.itemList from a SelectionState2. Each
 * constructor sets kind and decides what the untyped primary, secondary and tertiary fields hold.
 * invoke casts them back on that basis, so a field whose type does not match its kind would throw
 * ClassCastException. Every branch ORs changedBits with 1 before passing it on.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import app.model.SelectionState2;
import app.ui9.AppUtils;
import app.widgets.ConfigFlags;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final Function0 action;
    public final int changedBits;
    public final int kind;

    /**
     * Date-picker constructor (kind 1): primary holds the modifier, and secondary and tertiary
     * hold the two calendars in argument order.
     */
    public ComposableWrapper(c2.p_2 modifier, Calendar calendar, Calendar calendar2, boolean z, Function0 function0, int i) {
        this.kind = 1;
        this.primary = modifier;
        this.secondary = calendar;
        this.tertiary = calendar2;
        this.flag = z;
        this.action = function0;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = q1.d_2.Z(this.changedBits | 1);
                // flag comes first here, before the three strings, in the same order as the kind 0
                // constructor's parameters.
                WeightGoalPage.GoalSummaryCard(this.flag, (String) this.primary, (String) this.secondary, (String) this.tertiary, this.action, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = q1.d_2.Z(this.changedBits | 1);
                Calendar calendar = (Calendar) this.secondary;
                Calendar calendar2 = (Calendar) this.tertiary;
                boolean z = this.flag;
                Function0 function0 = this.action;
                ConfigFlags.showDatePicker((c2.p_2) this.primary, calendar, calendar2, z, function0, composer2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = q1.d_2.Z(this.changedBits | 1);
                Function0 function02 = this.action;
                // In kind 2, tertiary holds the Function1 and secondary holds the q1.z0_2 value,
                // which is the reverse of the slot use in the other kinds.
                Function1 function1 = (Function1) this.tertiary;
                AppUtils.itemList((SelectionState2) this.primary, this.flag, (q1.z0_2) this.secondary, function02, function1, composer3, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Summary-card constructor (kind 0): the three strings fill primary, secondary and tertiary in
     * order.
     */
    public ComposableWrapper(boolean z, String str, String str2, String str3, Function0 function0, int i) {
        this.kind = 0;
        this.flag = z;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.action = function0;
        this.changedBits = i;
    }

    /**
     * Item-list constructor (kind 2): the SelectionState2 goes into primary, so only case 2 may
     * cast it back.
     */
    public ComposableWrapper(SelectionState2 selectionState2, boolean z, q1.z0_2 animatedFloat, Function0 function0, Function1 function1, int i) {
        this.kind = 2;
        this.primary = selectionState2;
        this.flag = z;
        this.secondary = animatedFloat;
        this.action = function0;
        this.tertiary = function1;
        this.changedBits = i;
    }
}
