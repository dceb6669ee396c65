/*
 * Thin wrappers that pass their arguments straight to ViewGroup.suppressLayout and
 * getChildDrawingOrder.
 */
package transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {

    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        group.suppressLayout(suppressed);
    }

    public static int getChildDrawingOrder(ViewGroup group, int index) {
        return group.getChildDrawingOrder(index);
    }

}
