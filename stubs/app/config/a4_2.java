// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The transformer: chart values to pixels of the chart it belongs to.
package app.config;

import android.graphics.Matrix;
import android.graphics.Path;

import com.github.mikephil.charting.charts.LineChart;

public class a4_2 {
    private final LineChart chart;

    public a4_2(LineChart chart) { this.chart = chart; }

    /** The pixel of the value (x, y). */
    public mh.b_2 c(float x, float y) {
        float[] p = {x, y};
        l(p);
        return new mh.b_2(p[0], p[1]);
    }

    /** Maps [path] from values to pixels (by the box of the two corners of the value ranges). */
    public void j(Path path) {
        if (!chart.prepare()) return;
        float[] p = {0f, 0f, 1f, 1f};
        chart.valuesToPixels(p);
        Matrix m = new Matrix();
        m.setScale(p[2] - p[0], p[3] - p[1]);
        m.postTranslate(p[0], p[1]);
        path.transform(m);
    }

    /** Maps the points [x0, y0, x1, y1, ...] from values to pixels. */
    public void l(float[] pts) {
        if (chart.prepare()) chart.valuesToPixels(pts);
    }
}
