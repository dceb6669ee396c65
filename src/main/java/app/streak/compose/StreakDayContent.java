package app.streak.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakDayContent implements Function2 {
    public final List items;
    public final c2.p_2 listState;
    public final long timeMillis;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final Function0 onClick;

    public StreakDayContent(List list, c2.p_2 modifier, long j, boolean z, boolean z2, Function0 function0, int i) {
        this.items = list;
        this.listState = modifier;
        this.timeMillis = j;
        this.isVisible = z;
        this.isEnabled = z2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q1.m_2 composer = (q1.m_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = q1.d_2.Z(433);
        boolean z = this.isEnabled;
        Function0 function0 = this.onClick;
        CalendarViewKt.calendarGrid(this.items, this.listState, this.timeMillis, this.isVisible, z, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
