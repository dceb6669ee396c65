package mediascan;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Draws the text outlined in [color]; [kind] is its caller's tag. */
public class StrokeColorSpan extends CharacterStyle {
    public final int color;
    public final int kind;

    public StrokeColorSpan(int color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        tp.setColor(color);
    }
}
