// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() { }

    public static float convertDpToPixel(float dp) { return mh.f_2.c(dp); }
}
