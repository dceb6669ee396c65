// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// An axis: grid, axis line, labels, range and limit lines.
package dh;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;

public class a_2 extends c_2 {
    public int mGridColor = android.graphics.Color.GRAY;
    public boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLimitLineBehindData;
    /** Draw the axis line (renderers' name). */
    public boolean t = true;
    /** Draw the labels (renderers' name). */
    public boolean u = true;
    public int mAxisLineColor = android.graphics.Color.GRAY;
    public int j = mAxisLineColor;
    public float mAxisLineWidth = 1f;
    public float k = 1f;
    public int mPosition;
    public int mLabelCount = 6;
    /** Number of label entries (renderers' name). */
    public int m;
    public boolean mForceLabels;
    public float mGranularity = 1f;
    public boolean mGranularityEnabled;
    public fh.c_2 mAxisValueFormatter;
    public final ArrayList<LimitLine> mLimitLines = new ArrayList<>();
    public boolean mCustomAxisMin, mCustomAxisMax;
    public float mAxisMinimum, mAxisMaximum, mAxisRange;
    /** The axis range (renderers' name). */
    public float C;
    public float[] mEntries = new float[0];

    /** The label of entry [index]. */
    public String b(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return mAxisValueFormatter != null ? mAxisValueFormatter.a(mEntries[index]) : String.valueOf(mEntries[index]);
    }
}
