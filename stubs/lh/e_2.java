// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The line renderer's state: animator b, render paint c, highlight paint d, x bounds f, chart h, bitmap canvas k,
// paths m and n. The stand-in chart draws itself, so this renderer is kept by the chart but not run.
package lh;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;

public class e_2 {
    public final bh.a_2 b;
    public final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ae.g f = new ae.g();
    public final LineChart h;
    public Canvas k = new Canvas();
    public final Path m = new Path();
    public final Path n = new Path();
    public final mh.g viewPortHandler;

    public e_2(LineChart chart, bh.a_2 animator, mh.g viewPortHandler) {
        h = chart;
        b = animator;
        this.viewPortHandler = viewPortHandler;
    }

    /** Draws the highlight circle of [dataSet] at (x, y). */
    public void H(Canvas canvas, float x, float y, eh.e_2 dataSet) {
        canvas.drawCircle(x, y, mh.f_2.c(4f), d);
    }

    /** Draws the highlights. */
    public void B(Canvas canvas, gh.b_2[] highlights) { }

    /** Draws [dataSet]'s line. */
    public void D(eh.e_2 dataSet) { }

    /** Whether [entry] of [dataSet] lies in the visible range. */
    public boolean I(eh.c_2 entry, eh.e_2 dataSet) { return entry != null; }

    /** Fills [path] with [drawable]. */
    public void G(Canvas canvas, Path path, Drawable drawable) {
        canvas.save();
        canvas.clipPath(path);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Fills [path] with [color] at [alpha]. */
    public static void F(Canvas canvas, Path path, int color, int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((alpha << 24) | (color & 0xffffff));
        canvas.drawPath(path, paint);
    }
}
