// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A chart component (legend, axis): enabled, offsets, text style. Letters are the renamed fields the renderers read.
package dh;

import android.graphics.Typeface;

public class c_2 {
    public boolean mEnabled = true;
    /** Enabled (renderers' name). */
    public boolean a = true;
    public float mXOffset, mYOffset;
    /** The y offset (renderers' name). */
    public float c;
    public Typeface mTypeface;
    public Typeface d;
    public float mTextSize = mh.f_2.c(10f);
    public float e = mTextSize;
    public int mTextColor = android.graphics.Color.BLACK;
    public int f = mTextColor;
}
