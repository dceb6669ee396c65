package mediascan;

import android.text.style.LeadingMarginSpan;

/** Indents the segment's lines by [indent] pixels; [kind] is its caller's tag. */
public class IndentSpan extends LeadingMarginSpan.Standard {
    public final int kind;

    public IndentSpan(int indent, int kind) {
        super(indent);
        this.kind = kind;
    }
}
