// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The y axis renderer: labels (D).
package lh;

import android.graphics.Canvas;

public class g extends a_2 {
    public dh.j_2 h;

    public g(mh.g viewPortHandler, dh.j_2 axis, app.config.a4_2 transformer) {
        super(viewPortHandler, axis, transformer);
        h = axis;
    }

    /** Draws the y labels at x [fixedPosition], their y pixels in [positions] (every second value), offset [offset]. */
    public void D(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < h.mEntries.length && 2 * i + 1 < positions.length; i++) {
            canvas.drawText(h.b(i), fixedPosition, positions[2 * i + 1] + offset, e);
        }
    }
}
