package listener;

import android.app.Dialog;
import android.view.View;

/** Kind 9: a tap on the dimmed area around a dialog's card closes (cancels) the dialog. */
public final class DialogClickListener implements View.OnClickListener {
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
}
