/*
 * Both calls return at once while view is null. On API 30 and later, when the view has an insets
 * controller, the ime inset type is shown or hidden and the method returns. Otherwise the input
 * method manager is used.
 */
package app.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for a screen's view: through the window's insets controller on API 30 and later,
 * else through the input method manager.
 */
public class KeyboardController {
    public View view;
    public final int kind;

    public KeyboardController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void show() {
        if (view == null) {
            return;
        }
        // When this controller is null, the call falls through to the input method manager below,
        // even on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30 && view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().show(WindowInsets.Type.ime());
            return;
        }
        // showSoftInput serves the focused view, so focus is requested first.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30 && view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().hide(WindowInsets.Type.ime());
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hiding goes by the view's window token, so no focus request is needed here.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
