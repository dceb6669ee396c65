/*
 * Click listener that routes a tap to its ActionInfoFragment according to the kind fixed at
 * construction: kind 0 runs the back handling, and every other value starts the exit animation.
 */
package actioninfo;

import android.view.View;

/**
 * Dispatches click events for ActionInfoFragment views.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final ActionInfoFragment target;

    public ClickDispatcher(ActionInfoFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.onBackPressed();
                break;
            default:
                target.startExitAnimation();
                break;
        }
    }
}
