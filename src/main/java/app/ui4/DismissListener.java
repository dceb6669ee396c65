/*
 * Provides one dismiss listener class for four dialogs, where kind decides what target is cast to
 * and what runs on dismiss. Kinds 0 and 1 clear the dialog-shown flag on the two guide language
 * screens. Kind 2 releases the action preview's play view. Every other kind forwards to the sound
 * settings dialog's listener when one is set.
 */
package app.ui4;

import android.content.DialogInterface;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * target must have the type that kind expects, or onDismiss throws ClassCastException.
     */
    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((GuideLanguageActivity) this.target).setDialogShown(false);
                return;
            case 1:
                ((GuideLanguageActivityB) this.target).setDialogShown(false);
                return;
            case 2:
                ((app.debug2.ActionPreviewDialog) this.target).getActionPlayView().release();
                return;
            default:
                app.dialog3.DismissCallback callback = ((app.dialog3.SoundSettingsDialog) this.target).getListener();
                // With no listener set, dismissal of the sound settings dialog does nothing more.
                if (callback == null) {
                    return;
                }
                callback.onDismiss();
                return;
        }
    }
}
