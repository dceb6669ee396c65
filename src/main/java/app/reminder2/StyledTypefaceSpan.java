/*
 * Typeface span that applies a concrete Typeface object instead of a family name, for both drawing
 * and measuring. applyTypefaceStyle keeps bold or italic from the paint's current typeface when
 * the new typeface lacks them, by faking those styles on the paint before swapping the typeface.
 */
package app.reminder2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class StyledTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public StyledTypefaceSpan(Typeface typeface) {
        // The family name passed up is empty; both update methods ignore it and set this.typeface
        // instead.
        super("");
        this.typeface = typeface;
    }

    public static void applyTypefaceStyle(TextPaint textPaint, Typeface typeface) {
        Typeface currentTypeface = textPaint.getTypeface();
        // Styles of the current typeface that the new typeface lacks are faked
        int style = (currentTypeface == null ? 0 : currentTypeface.getStyle()) & ~typeface.getStyle();
        // Example: a current style of BOLD_ITALIC (3) and a new style of ITALIC (2) leave 3 & ~2 =
        // 1, so only fake bold is turned on.
        if ((style & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            // Skews glyphs by -0.25 to imitate the missing italic.
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.getShader();
        textPaint.setTypeface(typeface);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        applyTypefaceStyle(textPaint, this.typeface);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypefaceStyle(textPaint, this.typeface);
    }
}
