// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// An axis renderer's state: view port a, axis b, transformer c, label paint e (mAxisLabelPaint), axis line paint f.
// The stand-in chart draws itself, so renderers are kept by the chart but not run.
package lh;

import android.graphics.Paint;

public class a_2 {
    public mh.g a;
    public dh.a_2 b;
    public app.config.a4_2 c;
    public final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint e = mAxisLabelPaint;
    public final Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(mh.g viewPortHandler, dh.a_2 axis, app.config.a4_2 transformer) {
        a = viewPortHandler;
        b = axis;
        c = transformer;
    }
}
