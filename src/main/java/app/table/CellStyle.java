/*
 * Display settings for one table cell, with defaults such as text size 16 and maximum width 64,
 * plus a final id and a parent TableStyle link. Being abstract, it is created only through
 * subclasses.
 */
package app.table;

import android.graphics.Typeface;

public abstract class CellStyle {

    public int alignment = 0;
    public int colorIndex = -1;
    public Typeface typeface = null;
    public int paddingStart = 0;
    public int lineSpacing = -1;
    public final int id;

    public CellStyle(int id) {
        this.id = id;
    }

    public Typeface boldTypeface = null;
    public Typeface italicTypeface = null;
    public int maxLines=0;
    public int minWidth = -1;
    public int minHeight = -1;

    public TableStyle parent;
    public int textSize=16;
    public int maxWidth =64;
    public int marginStart=0;
    public int marginEnd=0;
}
