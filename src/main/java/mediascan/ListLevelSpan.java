package mediascan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/** Indents a list line by its [level] (one em a level); [kind] is its caller's tag. */
public class ListLevelSpan implements LeadingMarginSpan {
    public final int kind;
    public int level;

    public ListLevelSpan(int kind) { this.kind = kind; }

    @Override
    public int getLeadingMargin(boolean first) { return level * 32; }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) { }
}
