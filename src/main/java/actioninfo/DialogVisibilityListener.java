/*
 * Player listener that mirrors a dialog's visibility onto the owning action fragment: showing
 * calls setActionFinished(true) and dismissing calls setActionFinished(false). Kinds 0 and 1 treat
 * the target as a DoActionFragment and any other kind as a RestFragment, so the kind must match
 * the fragment passed in or the cast throws ClassCastException.
 */
package actioninfo;

import app.action.BaseActionFragment;
import app.player.PlayerListener;

public final class DialogVisibilityListener implements PlayerListener {

    public final int kind;

    public final BaseActionFragment target;

    public DialogVisibilityListener(BaseActionFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                ((DoActionFragment) target).setActionFinished(false);
                break;
            case 1:
                ((DoActionFragment) target).setActionFinished(false);
                break;
            default:
                ((RestFragment) target).setActionFinished(false);
                break;
        }
    }

    @Override
    public final void onShow() {
        switch (kind) {
            case 0:
                ((DoActionFragment) target).setActionFinished(true);
                break;
            case 1:
                ((DoActionFragment) target).setActionFinished(true);
                break;
            default:
                ((RestFragment) target).setActionFinished(true);
                break;
        }
    }
}
