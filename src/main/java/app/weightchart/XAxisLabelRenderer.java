/*
 * Draws one column of axis labels at a fixed x, each at the y taken from the odd slots of the
 * position array plus an offset.
 */
package app.weightchart;

import android.graphics.Canvas;

import app.config.a4_2;

public final class XAxisLabelRenderer extends lh.g {
    public XAxisLabelRenderer(mh.g viewPortHandler, dh.j_2 axis, a4_2 transformer) {
        super(viewPortHandler, axis, transformer);
    }

    @Override
    public final void D(Canvas canvas, float f, float[] fArr, float f2) {
        int i;
        int min;
        dh.j_2 axis = this.h;
        int i2 = 1;
        // Starts at 0 when axis.D is set and otherwise skips the first label; stops before axis.m
        // when axis.E is set and otherwise before m − 1. With m = 5 and both flags unset, labels 1
        // to 3 are drawn.
        if (!axis.D) {
            i = 1;
        } else {
            i = 0;
        }
        if (axis.E) {
            min = axis.m;
        } else {
            min = axis.m - 1;
        }
        while (i < min) {
            canvas.drawText(axis.b(i), f, fArr[(i * 2) + i2] + f2, e);
            i += i2;
            i2 = 1;
        }
    }
}
