// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A horizontal line at a value of an axis.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LimitLine {
    public float mLimit;
    public float mLineWidth = 2f;
    public int mLineColor = android.graphics.Color.rgb(237, 91, 91);
    public Paint.Style mTextStyle = Paint.Style.FILL_AND_STROKE;
    public String mLabel = "";
    public int mLabelPosition;
    public DashPathEffect mDashPathEffect;
}
