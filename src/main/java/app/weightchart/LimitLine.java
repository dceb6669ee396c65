/*
 * Holds one limit line's position, colours, label and typeface for YAxisRenderer.
 */
package app.weightchart;

import android.graphics.Typeface;

public final class LimitLine {
    public Typeface labelTypeface;
    public int limit;
    public int lineColor;
    public int labelColor;
    public String label;
}
