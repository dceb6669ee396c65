/*
 * Click listener for ActionInfoFragment2 that routes by the kind fixed at construction: kind 0
 * calls the fragment's internal back handling, and every other value starts its exit animation.
 */
package actioninfo;

import android.view.View;

/**
 * Dispatches click events for ActionInfoFragment2 views.
 */
public final class ReportClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final ActionInfoFragment2 owner;

    public ReportClickDispatcher(ActionInfoFragment2 fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.onBackPressedInternal();
                break;
            default:
                owner.startExitAnimation();
                break;
        }
    }
}
