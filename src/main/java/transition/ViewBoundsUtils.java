/*
 * Positions a view's four edges directly through setLeftTopRightBottom, bypassing layout.
 */
package transition;

import android.view.View;

public abstract class ViewBoundsUtils {

    public static void setBounds(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

}
