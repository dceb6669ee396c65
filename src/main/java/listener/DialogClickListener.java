package listener;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 9: a tap on the dimmed area around a dialog's card closes (cancels) the dialog.
 * Kind 7: the player's sound dialog closed, so the exercise page ([target]) runs on.
 */
public final class DialogClickListener implements View.OnClickListener, app.dialog3.DismissCallback {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9 && target instanceof Dialog) {
            ((Dialog) target).cancel();
        }
    }

    @Override
    public void onDismiss() {
        if (kind == 7 && target instanceof app.action.BaseActionFragment) {
            ((app.action.BaseActionFragment) target).setActionFinished(false);
        }
    }
}
