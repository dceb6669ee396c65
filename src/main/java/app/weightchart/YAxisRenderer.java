/*
 * Draws axis labels and the axis line at the top or bottom edge of the content rectangle according
 * to axis.E. In the remaining modes it also draws vertical limit lines, with labels above the
 * content area. Labels go through D with an anchor set per mode, and limit lines are thinned when
 * the visible span is wide.
 */
package app.weightchart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.config.a4_2;

import java.util.ArrayList;

public final class YAxisRenderer extends lh.f_2 {
    public YAxisRenderer(mh.g viewPortHandler, dh.i_2 axis, a4_2 transformer) {
        super(viewPortHandler, axis, transformer);
    }

    @Override
    public final void E(Canvas canvas) {
        dh.i_2 axis = this.h;
        // Nothing is drawn unless both axis.a and axis.u are set; the label paint takes its
        // typeface, size and colour from the axis.
        if (axis.a && axis.u) {
            float f = axis.c;
            Paint paint = e;
            paint.setTypeface(axis.d);
            paint.setTextSize(axis.e);
            paint.setColor(axis.f);
            mh.c_2 b = mh.c_2.b(0.0f, 0.0f);
            int i = axis.E;
            mh.g viewPortHandler = (mh.g) this.a;
            // Modes 1 and 4 anchor labels at the top edge, and modes 2 and 5 at the bottom edge.
            // Modes 1 and 2 sit outside the edge by f, while 4 and 5 move inward by f plus axis.D.
            if (i == 1) {
                b.b = 0.5f;
                b.c = 1.0f;
                D(canvas, viewPortHandler.b.top - f, b);
            } else if (i == 4) {
                b.b = 0.5f;
                b.c = 1.0f;
                D(canvas, viewPortHandler.b.top + f + axis.D, b);
            } else if (i == 2) {
                b.b = 0.5f;
                b.c = 0.0f;
                D(canvas, viewPortHandler.b.bottom + f, b);
            } else if (i == 5) {
                b.b = 0.5f;
                b.c = 0.0f;
                D(canvas, viewPortHandler.b.bottom - f - axis.D, b);
            } else {
                b.b = 0.5f;
                b.c = 1.0f;
                ArrayList arrayList = this.limitLines;
                if (arrayList != null && arrayList.size() > 0) {
                    float[] fArr = new float[4];
                    float f2 = this.b.C / viewPortHandler.i;
                    // Skip lines when the visible range is wide so labels do not pile up
                    int i2 = 1;
                    // Above 100, the step becomes the integer part of f2 / 100 + 1: an f2 of 250
                    // gives 3.5, so every third line is drawn, while an f2 of exactly 100 keeps
                    // every line.
                    if (f2 > 100.0f) {
                        i2 = (int) ((f2 / 100.0f) + 1.0f);
                    }
                    for (int i3 = 0; i3 < arrayList.size(); i3 += i2) {
                        LimitLine limitLine = (LimitLine) arrayList.get(i3);
                        float limit = limitLine.limit;
                        // Both x slots get the limit before the array goes through c.l, and the y
                        // slots are set afterwards to the content top and bottom, which gives a
                        // full-height vertical line.
                        fArr[2] = limit;
                        fArr[0] = limit;
                        c.l(fArr);
                        RectF rectF = viewPortHandler.b;
                        fArr[1] = rectF.top;
                        fArr[3] = rectF.bottom;
                        // limitPaint is shared by all lines, so its style, colour and width are
                        // set again for each one.
                        Paint paint2 = this.limitPaint;
                        paint2.setStyle(Paint.Style.STROKE);
                        paint2.setColor(limitLine.lineColor);
                        paint2.setStrokeWidth(0.5f);
                        // Lines whose x falls outside [left, right) of the content rectangle are
                        // not drawn, and the label uses the same test.
                        if (fArr[0] >= rectF.left && fArr[0] < rectF.right) canvas.drawLine(fArr[0], fArr[1], fArr[2], fArr[3], paint2);
                        paint2.setTypeface(limitLine.labelTypeface);
                        String str = limitLine.label;
                        // Null or empty labels are skipped; others are drawn at the line's x,
                        // mh.f_2.c(5.0f) above the content top.
                        if (str != null && !str.equals("")) {
                            paint2.setStyle(Paint.Style.FILL_AND_STROKE);
                            paint2.setPathEffect(null);
                            paint2.setColor(limitLine.labelColor);
                            paint2.setTextSize(mh.f_2.c(12.0f));
                            paint2.setAntiAlias(true);
                            float c = mh.f_2.c(5.0f);
                            float f5 = fArr[0];
                            float f6 = rectF.top - c;
                            if (f5 >= rectF.left && f5 < rectF.right) {
                                canvas.drawText(str, f5, f6, paint2);
                            }
                        }
                    }
                }
                b.b = 0.5f;
                b.c = 0.0f;
                D(canvas, viewPortHandler.b.bottom + f - 5.0f, b);
            }
            mh.c_2.d.c(b);
        }
    }

    @Override
    public final void F(Canvas canvas) {
        dh.i_2 axis = this.h;
        if (axis.t && axis.a) {
            Paint paint = this.f;
            paint.setColor(axis.j);
            paint.setStrokeWidth(axis.k);
            paint.setPathEffect(null);
            int i = axis.E;
            mh.g viewPortHandler = (mh.g) this.a;
            if (i == 1 || i == 4) {
                RectF rectF = viewPortHandler.b;
                float f = rectF.left;
                float f2 = rectF.top;
                canvas.drawLine(f, f2, rectF.right, f2, paint);
            }
            int i2 = axis.E;
            if (i2 == 2 || i2 == 5 || i2 == 3) {
                RectF rectF2 = viewPortHandler.b;
                float f3 = rectF2.left;
                float f4 = rectF2.bottom;
                canvas.drawLine(f3, f4, rectF2.right, f4, paint);
            }
        }
    }

    public Paint limitPaint = new Paint();
    /**
     * The list of limit lines that E reads; nothing in this class adds to it, so lines have to be
     * added from outside for any to show.
     */
    public ArrayList limitLines = new ArrayList();
    public ArrayList<Object> items;
    public Paint strokePaint;
}
