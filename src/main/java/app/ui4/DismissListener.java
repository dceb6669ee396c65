package app.ui4;

import android.content.DialogInterface;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((GuideLanguageActivity) this.target).dialogShowing = false;
                return;
            case 1:
                ((GuideLanguageActivityB) this.target).dialogShowing = false;
                return;
            case 2:
                ((app.debug2.DismissibleDialog) this.target).dismissCallback.onDismiss();
                return;
            default:
                app.dialog3.OnDismissCallback callback = ((app.dialog3.CallbackDialog) this.target).dismissCallback;
                if (callback == null) {
                    return;
                }
                callback.onDismiss();
                return;
        }
    }
}
