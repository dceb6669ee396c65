/*
 * Forwards a visibility value to ViewGroupHelper, which takes the value before the view.
 */
package transition;

import android.view.View;

import transition.ViewGroupHelper;

public abstract class ViewVisibilityUtils {

    public static void setVisibility(View view, int i) {
        ViewGroupHelper.setTransitionVisibility(i, view);
    }

}
