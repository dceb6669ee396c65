package app.reminder2;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Draws the segment with a shadow of [color], blur [radius] and [dy] pixels down. */
public class ShadowSpan extends CharacterStyle {
    public final int color;
    public final int radius;
    public final int dy;

    public ShadowSpan(int color, int radius, int dy) {
        this.color = color;
        this.radius = radius;
        this.dy = dy;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setShadowLayer(Math.max(radius, 1), 0, dy, color);
    }
}
