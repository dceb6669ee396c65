/*
 * Formats a ruler float as text: the integer part when showHours is true, otherwise that integer
 * divided by 12. For example, 30.7 gives 30 or 2.
 */
package app.animation;

import app.ruler.LabelFormatter;

public final class TimeLabelFormatter implements LabelFormatter {
    public final boolean showHours;

    public TimeLabelFormatter(boolean z) {
        this.showHours = z;
    }

    @Override // app.ruler.LabelFormatter
    public final String format(float f) {
        return this.showHours ? String.valueOf((int) f) : String.valueOf((int) f / 12);
    }
}
