// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A line data set: its entries (o) and look (letters are the renamed fields the code sets).
package eh;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<c_2> o;
    /** Highlight enabled. */
    public boolean e = true;
    /** Line mode (3 = cubic). */
    public int C;
    /** Line colours. */
    public List<Integer> a = new ArrayList<>();
    /** Line width, circle hole radius. */
    public float A = 1f, w;
    public boolean K;
    /** Circle colours. */
    public List<Integer> D = new ArrayList<>();
    /** Circle radius. */
    public float F = 4f;
    /** Draw values, value text size. */
    public boolean j = true;
    public float m;
    /** Draw circles. */
    public boolean J = true;
    /** Highlight colour, horizontal/vertical highlight lines, filled. */
    public int t;
    public boolean u = true, v = true, B;
    public Drawable y;
    /** Axis side. */
    public int d;
    public Object I = new Object();
    /** Fill colour and alpha. */
    public int x = android.graphics.Color.rgb(140, 234, 255), z = 85;
    public float yMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE;

    public e_2(List<c_2> entries) {
        o = entries;
        for (c_2 en : entries) { yMax = Math.max(yMax, en.a); yMin = Math.min(yMin, en.a); }
    }

    /** Entry [index]. */
    public c_2 b(int index) { return o.get(index); }

    public c_2 getEntryForIndex(int index) { return o.get(index); }

    /** The entry at or nearest to x value [x] (null when empty). */
    public c_2 c(int rounding, float x, float y) {
        c_2 best = null;
        for (c_2 en : o) if (best == null || Math.abs(en.c - x) < Math.abs(best.c - x)) best = en;
        return best;
    }

    public float getYMax() { return yMax; }
    public float getYMin() { return yMin; }
}
