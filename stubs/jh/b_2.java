// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// A job on the view port: handler c, x value d, y value e, transformer f, chart g.
package jh;

import android.view.View;

public abstract class b_2 implements Runnable {
    public mh.g c;
    public float d, e;
    public app.config.a4_2 f;
    public View g;
}
