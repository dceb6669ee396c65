// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The x axis renderer: labels (E, D) and axis line (F).
package lh;

import android.graphics.Canvas;

public class f_2 extends a_2 {
    public dh.i_2 h;

    public f_2(mh.g viewPortHandler, dh.i_2 axis, app.config.a4_2 transformer) {
        super(viewPortHandler, axis, transformer);
        h = axis;
    }

    public void E(Canvas canvas) { }

    /** Draws the x labels at y [pos] with anchor [anchor]. */
    public void D(Canvas canvas, float pos, mh.c_2 anchor) {
        for (int i = 0; i < h.mEntries.length; i++) {
            float[] p = {h.mEntries[i], 0f};
            c.l(p);
            canvas.drawText(h.b(i), p[0], pos, e);
        }
    }

    public void F(Canvas canvas) { }
}
