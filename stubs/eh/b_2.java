// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// Chart data: its data sets (i) and their y range.
package eh;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList<Object> i = new ArrayList<>();
    public float yMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE;

    /** Takes [set]'s y values into the data's range (the set itself is added to i by the caller). */
    public void a(e_2 set) {
        for (c_2 e : set.o) { yMax = Math.max(yMax, e.a); yMin = Math.min(yMin, e.a); }
    }

    /** Data set [index], or null. */
    public Object b(int index) { return index >= 0 && index < i.size() ? i.get(index) : null; }

    public e_2 getDataSetByIndex(int index) { return (e_2) b(index); }
    public float getYMax() { return yMax; }
    public float getYMin() { return yMin; }
}
