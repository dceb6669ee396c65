/*
 * Routes visibility and bounds changes through an implementation chosen once by SDK level, and
 * exposes a Float transition property.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import transition.TransitionProperty;

public abstract class ViewUtils {

    /**
     * Set in the static block; both helper methods delegate to it.
     */
    public static ViewUtilsImpl impl;
    public static final TransitionProperty translationAlphaProperty = new TransitionProperty(Float.class, "translationAlpha", 6);

    public static void setTransitionVisibility(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }

    public static void setBounds(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    static {
        final int sdkInt = Build.VERSION.SDK_INT;
        // API 29 and above get ViewUtilsApi29; older levels use the base ViewUtilsImpl.
        if (sdkInt >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        new TransitionProperty(Rect.class, "clipBounds", 7);
    }

}
