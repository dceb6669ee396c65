/*
 * A PopupWindow subclass that adds nothing and passes the context, attributes and both style
 * arguments straight to the platform constructor.
 */
package app.config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
