// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// Moves the chart's visible range to the x value d; h is its pool.
package jh;

import com.github.mikephil.charting.charts.LineChart;

public class a_2 extends b_2 {
    public static final class Pool { public Object b() { return new a_2(); } }

    public static final Pool h = new Pool();

    @Override
    public void run() {
        if (g instanceof LineChart) ((LineChart) g).moveViewToX(d);
    }
}
