/*
 * While enabled it swallows back presses, because the dispatcher then skips the default back
 * handling.
 */
package app.motivation;

import androidx.activity.OnBackPressedCallback;

// Callback whose action does nothing.
public final class BackPressCallback extends OnBackPressedCallback {

    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

}
