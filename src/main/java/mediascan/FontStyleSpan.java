package mediascan;

import android.text.style.StyleSpan;

/** The text in the given typeface style (bold, italic or both). */
public class FontStyleSpan extends StyleSpan {
    public FontStyleSpan(int style) { super(style); }
}
