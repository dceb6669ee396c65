package mediascan;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/** Adds [spacing] pixels below each line of the segment; [kind] is its caller's tag. */
public class LineSpacingSpan implements LineHeightSpan {
    public final int kind;
    public float spacing;

    public LineSpacingSpan(int kind) { this.kind = kind; }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        fm.descent += (int) spacing;
        fm.bottom += (int) spacing;
    }
}
