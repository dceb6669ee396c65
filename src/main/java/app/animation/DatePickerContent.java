/*
 * Captures eleven values and, when invoked with a composer and a changed Integer, passes them in
 * constructor order to ExplanationCardKt.ExplanationCard. flags is OR-ed with 1 before going
 * through q1.d_2.Z, so 6 becomes 7 and 7 stays 7. The changed value is unboxed but not used.
 */
package app.animation;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final String title;
    public final Function0 onDismiss;
    public final String label;
    public final String hint;
    public final int minValue;
    public final int maxValue;
    public final Calendar startDate;
    public final Calendar endDate;
    /**
     * Fixed at construction; bit 1 is always set on the copy that is passed on.
     */
    public final int flags;

    public DatePickerContent(boolean enabled, boolean checked, String title, Function0 onDismiss, String label, String hint, int minValue, int maxValue, Calendar startDate, Calendar endDate, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.title = title;
        this.onDismiss = onDismiss;
        this.label = label;
        this.hint = hint;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startDate = startDate;
        this.endDate = endDate;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        q1.m_2 currentComposer = (q1.m_2) composer;
        ((Integer) changed).intValue();
        // A non-Integer changed argument has already thrown ClassCastException on the cast above.
        ExplanationCardKt.ExplanationCard(this.enabled, this.checked, this.title, this.onDismiss, this.label, this.hint, this.minValue, this.maxValue, this.startDate, this.endDate, currentComposer, q1.d_2.Z(this.flags | 1));
        return Unit.INSTANCE;
    }
}
