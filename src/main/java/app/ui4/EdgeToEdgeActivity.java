/*
 * Base activity that sets up an insets controller every time it resumes and every time its window
 * gains focus. Both methods run the same steps: they pass false to
 * AppContextHolder.setDecorFitsSystemWindows, wrap the decor view in a FocusCallbackWrapper, build
 * the controller suited to the platform level, then call hide and applyBehavior on it. Repeating
 * the setup on focus gain means it is applied again after any time the window spent without focus,
 * not only on resume. Nothing happens while getWindow returns null.
 */
package app.ui4;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.base.BaseActivity;
import app.view.InsetsController;
import app.view.InsetsControllerApi26;
import app.context.AppContextHolder;

public abstract class EdgeToEdgeActivity extends BaseActivity {

    @Override
    public void onResume() {
        super.onResume();

        Window window = getWindow();
        if (window != null) {

            AppContextHolder.setDecorFitsSystemWindows(window, false);

            View decorView = window.getDecorView();

            FocusCallbackWrapper callback =
                    new FocusCallbackWrapper(decorView);

            // Pick the insets controller that matches the platform level
            InsetsController controller;

            // API 30 and up build the controller from the platform WindowInsetsController, so the
            // window has to be attached afterwards; API 26 to 29 use the InsetsControllerApi26
            // subtype, and older levels use the base type, both built from the window itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                controller = new InsetsController(
                        window.getInsetsController(),
                        callback
                );
                controller.window = window;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller = new InsetsControllerApi26(
                        window,
                        callback
                );
            } else {
                controller = new InsetsController(
                        window,
                        callback
                );
            }

            controller.hide(2);

            controller.applyBehavior();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        // Losing focus changes nothing; only regaining it applies the setup again.
        if (hasFocus) {
            Window window = getWindow();
            if (window != null) {

                AppContextHolder.setDecorFitsSystemWindows(window, false);

                View decorView = window.getDecorView();

                FocusCallbackWrapper callback =
                        new FocusCallbackWrapper(decorView);

                // Pick the insets controller that matches the platform level
                InsetsController controller;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    controller = new InsetsController(
                            window.getInsetsController(),
                            callback
                    );
                    controller.window = window;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    controller = new InsetsControllerApi26(
                            window,
                            callback
                    );
                } else {
                    controller = new InsetsController(
                            window,
                            callback
                    );
                }

                controller.hide(2);

                controller.applyBehavior();
            }
        }
    }
}
