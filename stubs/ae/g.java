// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The x bounds of a data set to draw: first index b, count - 1 as d.
package ae;

import com.github.mikephil.charting.charts.LineChart;

public class g {
    public int b, d;

    public void Y(LineChart chart, eh.e_2 dataSet) {
        b = 0;
        d = Math.max(0, dataSet.o.size() - 1);
    }
}
