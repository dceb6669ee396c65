// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The marker shown over a highlighted value.
package dh;

import android.content.Context;
import android.widget.RelativeLayout;

public class h_2 extends RelativeLayout {
    public h_2(Context context) { super(context); }

    public mh.c_2 getOffset() { return new mh.c_2(0f, 0f); }
}
