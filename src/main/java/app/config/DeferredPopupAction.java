/*
 * A Runnable bound to a DropDownPopup, where mode picks one of two deferred actions on the popup's
 * list. Mode 0 hides the list selection and requests a new layout; any other mode may re-show the
 * popup.
 */
package app.config;

import android.view.View;

public final class DeferredPopupAction implements Runnable {
    public final int mode;
    public final DropDownPopup owner;

    public DeferredPopupAction(DropDownPopup owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    DropDownList list = this.owner.listView;
                    if (list != null) {
                        list.setListSelectionHidden(true);
                        list.requestLayout();
                    }
                    return;
                }
            default:
                {
                    // Re-shows the popup when the list has more items than visible rows, within the limit.
                    DropDownPopup window = this.owner;
                    // Example: 20 items, 8 child views and an expandLimit of 10 pass the test (20
                    // > 8 and 8 <= 10). A null or detached list skips the re-show.
                    View list = window.listView;
                    if (list != null && list.isAttachedToWindow() && window.listView.getCount() > window.listView.getChildCount()
                            && window.listView.getChildCount() <= window.expandLimit) {
                        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show so the
                        // re-shown window uses it.
                        window.popup.setInputMethodMode(2);
                        window.show();
                    }
                    return;
                }
        }
    }
}
