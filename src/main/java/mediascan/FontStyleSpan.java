package mediascan;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Bold text ([kind] 1). */
public class FontStyleSpan extends StyleSpan {
    public FontStyleSpan(int kind) { super(kind == 1 ? Typeface.BOLD : Typeface.NORMAL); }
}
