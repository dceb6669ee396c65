/*
 * Holds the arguments of one CalendarViewKt.calendarGrid call and replays it with the composer
 * that invoke receives.
 */
package app.streak.compose;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakDayContent implements Function2 {
    public final List items;
    public final Modifier listState;
    public final long timeMillis;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Function0 onClick;

    /**
     * The final int parameter is not stored; invoke uses the constant 433 instead of any passed-in
     * flags.
     */
    public StreakDayContent(List list, Modifier modifier, long j, boolean z, boolean z2, Function0 function0, int i) {
        this.items = list;
        this.listState = modifier;
        this.timeMillis = j;
        this.isVisible = z;
        this.isEnabled = z2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike StreakContentWrapper, the flags do not depend on constructor input, so every
        // invoke passes the same updated value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(433);
        boolean z = this.isEnabled;
        Function0 function0 = this.onClick;
        // The default bits are fixed at 0.
        CalendarViewKt.calendarGrid(this.items, this.listState, this.timeMillis, this.isVisible, z, function0, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
