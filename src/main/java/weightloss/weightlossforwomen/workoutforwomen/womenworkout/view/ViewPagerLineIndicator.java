/*
 * Draws a horizontal row of pageCount rounded bars, centred in the view, with sizes and colours
 * read from the StyleableAttributes.tabAttrs attributes. The first bar is lineWidth wide, each
 * later bar is itemSpacing wide, and lineGap separates neighbours. A bar wider than 1.1 times
 * itemSpacing gets a left-to-right gradient from selectedColor to selectedEndColor; narrower bars
 * are filled with unselectedColor.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import display.DisplayUtils;
import app.startup.StyleableAttributes;

public class ViewPagerLineIndicator extends View {
    /**
     * The same Paint is reused for every bar, so a shader left by one bar would override the
     * colour of the next unless it is cleared.
     */
    public final Paint paint;
    public final int unselectedColor;
    public final int selectedEndColor;
    public final int selectedColor;
    public final float itemSpacing;
    public final float lineWidth;
    /**
     * This is the number of bars drawn; zero or less draws nothing.
     */
    public final int pageCount;
    public float lineHeight;
    public final float cornerRadius;
    public final float lineGap;

    public ViewPagerLineIndicator(Context context, AttributeSet attr) {
        super(context, attr);
        // Each attribute is read by its index in tabAttrs, and the second argument is the default.
        // Dimension defaults are dp values converted to pixels.
        TypedArray a = context.obtainStyledAttributes(attr, StyleableAttributes.tabAttrs);
        this.unselectedColor = a.getColor(8, -3289651);
        this.selectedColor = a.getColor(6, -11829011);
        this.selectedEndColor = a.getColor(5, -14928689);
        this.lineHeight = a.getDimension(3, DisplayUtils.dpToPx(context,3f));
        this.cornerRadius = a.getDimension(2, DisplayUtils.dpToPx(context,3f));
        this.lineWidth = a.getDimension(7, DisplayUtils.dpToPx(context,32f));
        this.itemSpacing = a.getDimension(9, DisplayUtils.dpToPx(context,6f));
        this.lineGap = a.getDimension(1, DisplayUtils.dpToPx(context,2f));
        // The value is halved because bars reach this far above and below the centre line, so the
        // drawn height equals the attribute value.
        this.lineHeight /= 2;
        this.pageCount = a.getInteger(4, 0);
        a.getBoolean(0, true);
        a.recycle();
        invalidate();
        this.paint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.pageCount <= 0) {
            return;
        }

        int width = this.getWidth();
        int height = this.getHeight();
        // Row width is the first bar plus one gap-and-bar step per further page. Example: three
        // pages with lineWidth 32, lineGap 2 and itemSpacing 6 give 32 + 2 * 8 = 48.
        float totalWidth = this.lineWidth + ((float) (this.pageCount - 1)) * (this.lineGap + this.itemSpacing);
        // Shifts the origin so the row is centred horizontally and y = 0 is the vertical middle of
        // the view.
        canvas.translate((float) width / 2F - totalWidth / 2F, (float) height / 2F);

        // 画第一条线
        float startx;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.unselectedColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3F);
        startx = ((float) 0 * this.lineGap) + (((float)0) * this.itemSpacing);
        float endx = startx + this.lineWidth - 0;
        float starty = -this.lineHeight;
        float endy = this.lineHeight;
        //渐变
        if (Math.abs(endx - startx) > this.itemSpacing * 1.1) {
            // The gradient is used when the bar is wider than 1.1 times itemSpacing, which holds
            // for the first bar with the 32dp and 6dp defaults.
            LinearGradient lg = new LinearGradient(startx, 0, endx, 0, new int[]{this.selectedColor, this.selectedEndColor}, null, Shader.TileMode.REPEAT);
            paint.setShader(lg);
        } else {
            paint.setColor(this.unselectedColor);
            paint.setShader(null);
        }
        RectF rect = new RectF(startx, starty, endx, endy);
        canvas.drawRoundRect(rect, cornerRadius,cornerRadius,paint);

        // 画第二条线，紧接在第一条线之后
        if (this.pageCount - 1 > 0) {
            startx = endx + this.lineGap;
            // The second bar works out exactly itemSpacing wide, e.g. 34 to 40 with the numbers
            // above, so for any positive itemSpacing it fails the width test and is filled with
            // unselectedColor.
            endx = ((float) 1 * (this.itemSpacing + this.lineGap)) + this.lineWidth;
            starty = -this.lineHeight;
            endy = this.lineHeight;
            //渐变
            if (Math.abs(endx - startx) > this.itemSpacing * 1.1) {
                LinearGradient lg = new LinearGradient(startx, 0, endx, 0, new int[]{this.selectedColor, this.selectedEndColor}, null, Shader.TileMode.REPEAT);
                paint.setShader(lg);
            } else {
                paint.setColor(this.unselectedColor);
                paint.setShader(null);
            }
            RectF rect2 = new RectF(startx, starty, endx, endy);
            canvas.drawRoundRect(rect2, cornerRadius,cornerRadius,paint);
        }

        // Clears any gradient left from the first two bars so the remaining bars are plain
        // unselectedColor.
        paint.setColor(this.unselectedColor);
        paint.setShader(null);
        // 第三条线及之后使用unselectedColor
        for (int i = 3; i <= this.pageCount; i++) {
            // Right edge of bar i, counted from 1; e.g. bar 3 ends at 2 * 8 + 32 = 48, and for the
            // last bar this equals totalWidth.
            startx = ((float) (i - 1) * (this.lineGap + this.itemSpacing)) + this.lineWidth;
            // The left edge lies itemSpacing further left, at 42 for bar 3, which leaves lineGap
            // after the previous bar's edge at 40.
            endx = startx - this.itemSpacing;
            starty = -this.lineHeight;
            endy = this.lineHeight;
            RectF rect3 = new RectF(endx, starty, startx, endy);
            canvas.drawRoundRect(rect3, cornerRadius,cornerRadius,paint);
        }
    }
}
