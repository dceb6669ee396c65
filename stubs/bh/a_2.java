// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central), under the name the code imports.
// The chart's animator: its y phase, animated by an ObjectAnimator on "phaseY", redraws through [mListener].
package bh;

import android.animation.ValueAnimator;

public class a_2 {
    public final ValueAnimator.AnimatorUpdateListener mListener;
    public float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) { mListener = listener; }

    public float getPhaseY() { return phaseY; }
    public void setPhaseY(float phase) { phaseY = phase; }
}
