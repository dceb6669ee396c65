// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// dp to pixels.
package mh;

import android.content.res.Resources;

public final class f_2 {
    private f_2() { }

    public static float c(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}
